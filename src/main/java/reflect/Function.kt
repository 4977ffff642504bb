/*
 * Adds function-only modifier flags to Callable and redeclares isSuspend.
 */
package reflect

interface Function<R> : Callable<R>, k9.c_2<R> {
    fun isExternal(): Boolean

    fun isInfix(): Boolean

    fun isInline(): Boolean

    fun isOperator(): Boolean

    override fun isSuspend(): Boolean
}
