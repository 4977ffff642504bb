/*
 * A property read through one receiver, directly or via its getter.
 */
package reflect

interface MemberProperty<T, V> : Property<V>, y9.l_2<T, V> {
    fun getGetter(): MemberPropertyGetter<T, V>

    fun get(receiver: T): V

    interface MemberPropertyGetter<T, V> : Function<V>, y9.l_2<T, V>
}
