/*
 * A property needing two receivers, read directly or through its getter function.
 */
package reflect

interface TwoReceiverProperty<D, E, V> : Property<V>, y9.p_2<D, E, V> {
    fun getGetter(): TwoReceiverPropertyGetter<D, E, V>

    fun get(receiver1: D, receiver2: E): V

    interface TwoReceiverPropertyGetter<D, E, V> : Function<V>, y9.p_2<D, E, V>
}
