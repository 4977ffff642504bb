/*
 * A property read with no receiver by calling get.
 */
package reflect

interface SimpleProperty<V> : Property<V>, y9.a_2<V> {
    fun get(): V
}
