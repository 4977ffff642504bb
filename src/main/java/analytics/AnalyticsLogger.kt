/*
 * Writes each event as one info line under the tag AnalyticsLogger: the name, a space, then the
 * Bundle.
 */
package analytics

import android.os.Bundle
import android.util.Log

/**
 * No analytics service runs here: each event is written with its parameters to the Android log.
 */
class AnalyticsLogger {
    fun logEvent(name: String, params: Bundle = Bundle()) {
        Log.i("AnalyticsLogger", "$name $params")
    }
}
