/*
 * Wraps the server's PayPal delete in load, so callers see LOADING first.
 */
package io.parking.core.data.user

import io.parking.core.data.load
import stubs.ParkingServer

class UserRepository(private val server: ParkingServer) {
    fun deletePayPal() = load { server.deletePayPal() }
}
