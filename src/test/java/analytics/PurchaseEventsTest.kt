/*
 * Robolectric tests of the analytics events. Each test calls the logger, then reads the last
 * AnalyticsLogger line through ShadowLog and checks it for key=value parts. The error test runs
 * against an in-memory server and idles the main looper so load's posted request completes.
 */
package analytics

import android.os.Looper.getMainLooper
import io.parking.core.data.Status
import io.parking.core.data.session.Session
import io.parking.core.data.session.Transaction
import io.parking.core.data.session.Zone
import io.parking.core.data.user.UserRepository
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.ParkingServer
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PurchaseEventsTest {
    private val logger = AnalyticsLogger()
    private val runningSession = Session(7, Zone("1234"), Date(1000), null, "CAD", 3.5)

    /**
     * Checks substrings only, in any order. On failure, the whole logged line is shown as the
     * assertion message.
     */
    private fun assertLogged(vararg parts: String) {
        val logged = ShadowLog.getLogsForTag("AnalyticsLogger").last().msg
        parts.forEach { assertTrue(logged, it in logged) }
    }

    @Test
    fun logsTheInitialPurchaseOfARunningSession() {
        logger.logInitialPurchase(runningSession)
        // end_date is null because the session's endTime is null, meaning it is still running.
        assertLogged("purchase ", "item_id=7", "zone_number=1234", "start_date=${Date(1000)}", "end_date=null",
            "currency=CAD", "value=3.5", "item_category=initial")
    }

    @Test
    fun logsAnExtensionWithTheTransactionsDatesAndValue() {
        // The dates and value come from the transaction, while item_id still comes from the
        // session.
        logger.logExtensionPurchase(runningSession, Transaction(Date(2000), Date(3000), 1.25))
        assertLogged("item_id=7", "start_date=${Date(2000)}", "end_date=${Date(3000)}", "value=1.25", "item_category=extension")
    }

    @Test
    fun logsTheServersErrorCodeOrNullWhenThereIsNone() {
        val server = ParkingServer()
        // Order matters here. On the first pass the server is reachable but has no account, so an
        // ApiError with code 404 is thrown. On the second pass the server is unreachable, so an
        // IOException leaves the error, and therefore error_code, null.
        for (code in listOf("404", "null")) {
            val resource = UserRepository(server).deletePayPal()
            assertEquals(Status.LOADING, resource.value!!.status)
            // Runs the request that load posted, replacing LOADING with the result.
            shadowOf(getMainLooper()).idle()
            logger.logErrorEvent("delete_failed", resource.value!!)
            assertLogged("delete_failed ", "error_code=$code", "error_message=${resource.value!!.message}")
            server.reachable = false
        }
    }
}
