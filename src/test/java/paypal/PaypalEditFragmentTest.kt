/*
 * Robolectric tests that drive the PayPal edit screen from end to end. Each test fills an
 * in-memory server, launches MainActivity and idles the main looper so the fragment commit and
 * posted loads finish. It then clicks through the binding and checks the server, the logs, the
 * toasts and the dialogs.
 */
package paypal

import B7.CardListSharedViewModel
import H6.ViewEditPaypalBinding
import L6.Injector
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import io.parking.core.MainActivity
import io.parking.core.R
import io.parking.core.data.session.Session
import io.parking.core.data.session.Zone
import io.parking.core.data.wallet.Wallet
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import stubs.ParkingServer
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PaypalEditFragmentTest {
    /**
     * JUnit builds one test instance per test, so each test gets a fresh server. It is installed
     * into Injector before any activity is built.
     */
    private val server = ParkingServer().also { Injector.server = it }
    private val runningSession = Session(1, Zone("12"), Date(0), null, "EUR", 2.5)
    private lateinit var activity: MainActivity
    private lateinit var binding: ViewEditPaypalBinding

    /**
     * setup() takes the activity through creation to resume. Idling then runs the fragment commit
     * and the loads, so the views exist before they are bound.
     */
    private fun open() {
        activity = buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        binding = ViewEditPaypalBinding.bind(activity.findViewById(android.R.id.content))
    }

    private fun text(id: Int) = activity.getString(id)

    private fun clickDelete() {
        binding.deleteButton.button!!.performClick()
        // Idling processes the delete request and the screen's reaction to its result.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun opensWithTheWalletsLoadedAndTheUpArrowGoesBack() {
        server.wallets += Wallet("paypal-1")
        open()
        assertEquals(text(R.string.view_card_delete), binding.titleText.text.toString())
        assertTrue((activity.supportFragmentManager.fragments.single() as PaypalEditFragment).viewModel.isPaypalLinked)
        // Clicks the toolbar's first child, which the test takes as the navigation button. Going
        // back with no back stack finishes the activity.
        binding.toolbar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deletesThePaypalAccountWhenNothingBlocksIt() {
        server.paypalAccount = "me@example.com"
        // A session with an endTime has ended, so it does not block the delete.
        server.sessions += runningSession.copy(endTime = Date(1))
        open()
        clickDelete()
        assertNull(server.paypalAccount)
        assertEquals("account_paypal_delete Bundle[{}]", ShadowLog.getLogsForTag("AnalyticsLogger").last().msg)
        // Reads the activity-scoped instance, which is the same one the fragment set.
        assertTrue(ViewModelProvider(activity).get(CardListSharedViewModel::class.java).cardsChanged.value!!)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRunningSessionOrAPaypalReloadedWalletBlocksTheDelete() {
        server.paypalAccount = "me@example.com"
        // Each blocker is tried alone: both lists are cleared before it is added. The account must
        // survive the refused delete.
        for (block in listOf({ server.sessions += runningSession }, { server.wallets += Wallet("paypal-1") })) {
            server.sessions.clear()
            server.wallets.clear()
            block()
            open()
            clickDelete()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val message = dialog.findViewById<TextView>(android.R.id.message)!!
            assertEquals(text(R.string.dashboard_delete_credit_card_linked_to_paypal), message.text.toString())
            // Dismissing the dialog must close it without deleting anything.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(getMainLooper()).idle()
            assertFalse(dialog.isShowing)
            assertEquals("me@example.com", server.paypalAccount)
        }
    }

    @Test
    fun showsLoadErrorsAndARefusedDelete() {
        server.reachable = false
        open()
        // Every load fails while the server is unreachable, and each failure shows the generic
        // error.
        assertEquals(text(R.string.error_generic), ShadowToast.getTextOfLatestToast())
        // Clearing the toast here ensures the next assertion sees only the toast from the click.
        ShadowToast.reset()
        clickDelete()
        assertEquals(text(R.string.error_generic), ShadowToast.getTextOfLatestToast())
        server.reachable = true
        // The server is back but no account is linked, so it refuses with ApiError 404. The test
        // expects error_unknown for that refusal, not error_generic.
        clickDelete()
        assertEquals(text(R.string.error_unknown), ShadowToast.getTextOfLatestToast())
        // After the refusal the button must be tappable again.
        assertTrue(binding.deleteButton.button!!.isEnabled)
    }
}
