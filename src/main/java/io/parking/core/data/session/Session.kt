/*
 * Holds the session, zone and transaction models. SessionRepository wraps each server listing in
 * load, so every call asks the server again and gets a fresh snapshot.
 */
package io.parking.core.data.session

import io.parking.core.data.load
import stubs.ParkingServer
import java.util.Date

data class Zone(val number: String)

/** A parking session; endTime is null while it runs. */
data class Session(val id: Long, val zone: Zone, val startTime: Date, val endTime: Date?, val currency: String, val total: Double)

/** An extension of a session. */
data class Transaction(val startTime: Date, val endTime: Date, val total: Double)

class SessionRepository(private val server: ParkingServer) {
    fun getAllNotCached() = load { server.listSessions() }
}
