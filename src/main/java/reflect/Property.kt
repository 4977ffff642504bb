/*
 * A property is a Callable whose result is its value type.
 */
package reflect

interface Property<V> : Callable<V>
