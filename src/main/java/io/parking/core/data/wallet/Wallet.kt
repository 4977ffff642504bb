/*
 * Holds the wallet model and its repository. The tests expect a wallet with a reload_paypal_id set
 * to block the PayPal delete.
 */
package io.parking.core.data.wallet

import io.parking.core.data.load
import stubs.ParkingServer

data class Wallet(val reload_paypal_id: String?)

/** Nothing is cached here, so every call asks the server, whatever refresh says. */
class WalletRepository(private val server: ParkingServer) {
    fun getWallets(refresh: Boolean) = load { server.listWallets() }
}
