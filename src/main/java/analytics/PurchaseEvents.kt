package analytics

import M.c_2
import io.parking.core.data.Resource
import io.parking.core.data.session.Session
import io.parking.core.data.session.Transaction

import k9.q_2

/**
 * error_code is null when the resource carries no error; both keys are sent either way.
 */
fun AnalyticsLogger.logErrorEvent(eventName: String, resource: Resource<out Any>) {
    logEvent(
        eventName,
        c_2.a(
            q_2.a("error_code", resource.error?.code),
            q_2.a("error_message", resource.message)
        )
    )
}

/**
 * Dates and value come from the extension transaction, not the session; item_category "extension"
 * sets it apart from the initial purchase event.
 */
fun AnalyticsLogger.logExtensionPurchase(session: Session, extensionTransaction: Transaction) {
    logEvent(
        "purchase",
        c_2.a(
            q_2.a("item_id", session.id),
            q_2.a("zone_number", session.zone.number),
            q_2.a("start_date", extensionTransaction.startTime.toString()),
            q_2.a("end_date", extensionTransaction.endTime.toString()),
            q_2.a("currency", session.currency),
            q_2.a("value", extensionTransaction.total),
            q_2.a("item_category", "extension")
        )
    )
}

/**
 * Uses the same keys as the extension event; a null endTime is logged as the text "null".
 */
fun AnalyticsLogger.logInitialPurchase(session: Session) {
    logEvent(
        "purchase",
        c_2.a(
            q_2.a("item_id", session.id),
            q_2.a("zone_number", session.zone.number),
            q_2.a("start_date", session.startTime.toString()),
            q_2.a("end_date", session.endTime.toString()),
            q_2.a("currency", session.currency),
            q_2.a("value", session.total),
            q_2.a("item_category", "initial")
        )
    )
}
