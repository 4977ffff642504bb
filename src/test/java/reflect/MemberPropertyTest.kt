/*
 * Checks that a MemberProperty can stand where a one-argument function is expected. A dynamic
 * proxy answers every call with its first argument's length.
 */
package reflect

import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class MemberPropertyTest {
    @Test
    fun aMemberPropertyIsAFunctionOfItsReceiver() {
        @Suppress("UNCHECKED_CAST")
        val length = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MemberProperty::class.java)) { _, _, args ->
            (args[0] as String).length
        } as MemberProperty<String, Int>
        assertEquals(listOf(1, 2), listOf("a", "bb").map(length))
    }
}
