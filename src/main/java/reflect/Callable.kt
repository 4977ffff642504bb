/*
 * Describes a callable declaration: calling it with positional or mapped arguments, and reading
 * its name, parameters, return type, visibility and modifiers.
 */
package reflect

interface Callable<R> : AnnotatedElement {
    fun call(vararg args: Any?): R

    fun callBy(args: Map<Any, Any?>): R

    fun getName(): String

    fun getParameters(): List<Any>

    fun getReturnType(): TypeRef

    fun getTypeParameters(): List<Any>

    fun getVisibility(): Visibility

    fun isAbstract(): Boolean

    fun isFinal(): Boolean

    fun isOpen(): Boolean

    fun isSuspend(): Boolean
}
