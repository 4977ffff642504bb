/*
 * Sends analytics events through AnalyticsLogger.logEvent, each with a Bundle built by bundleOf.
 * One reports a failed Resource's error code and message. The two purchase events differ only in
 * where the time range and amount come from, and in the item_category value.
 */
package analytics

import androidx.core.os.bundleOf
import io.parking.core.data.Resource
import io.parking.core.data.session.Session
import io.parking.core.data.session.Transaction

fun AnalyticsLogger.logErrorEvent(eventName: String, resource: Resource<out Any>) {
    logEvent(
        eventName,
        bundleOf(
            "error_code" to resource.error?.code,
            "error_message" to resource.message
        )
    )
}

/**
 * Times and amount come from the extension transaction, while the id, zone and currency still come
 * from the parent session.
 */
fun AnalyticsLogger.logExtensionPurchase(session: Session, extensionTransaction: Transaction) {
    logEvent(
        "purchase",
        bundleOf(
            "item_id" to session.id,
            "zone_number" to session.zone.number,
            "start_date" to extensionTransaction.startTime.toString(),
            "end_date" to extensionTransaction.endTime.toString(),
            "currency" to session.currency,
            "value" to extensionTransaction.total,
            "item_category" to "extension"
        )
    )
}

fun AnalyticsLogger.logInitialPurchase(session: Session) {
    logEvent(
        "purchase",
        bundleOf(
            "item_id" to session.id,
            "zone_number" to session.zone.number,
            "start_date" to session.startTime.toString(),
            "end_date" to session.endTime.toString(),
            "currency" to session.currency,
            "value" to session.total,
            "item_category" to "initial"
        )
    )
}
