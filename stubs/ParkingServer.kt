package stubs

import io.parking.core.data.ApiError
import io.parking.core.data.session.Session
import io.parking.core.data.wallet.Wallet
import java.io.IOException

/**
 * Stand-in for the parking server, which can't be had here: one account's sessions, wallets and
 * linked PayPal account, held in memory. Tests and runs fill it; unreachable, it answers nothing.
 */
class ParkingServer {
    val sessions = mutableListOf<Session>()
    val wallets = mutableListOf<Wallet>()
    var paypalAccount: String? = null
    var reachable = true

    fun listSessions() = answer { sessions.toList() }

    fun listWallets() = answer { wallets.toList() }

    fun deletePayPal() = answer {
        paypalAccount ?: throw ApiError(404, "No PayPal account to delete")
        paypalAccount = null
    }

    private fun <T> answer(request: () -> T): T {
        if (!reachable) throw IOException("The parking server can't be reached")
        return request()
    }
}
