/*
 * Gives a class's qualified and simple names and tests instance membership.
 */
package reflect

interface ClassRef<T> : DeclarationContainer, AnnotatedElement {
    fun getQualifiedName(): String

    fun getSimpleName(): String

    fun isInstance(value: Any?): Boolean
}
