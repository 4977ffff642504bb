/*
 * Joins the receiver-based member property contract with the plain property one.
 */
package reflect

interface ExtensionProperty<T, V> : MemberProperty<T, V>, Property<V>
