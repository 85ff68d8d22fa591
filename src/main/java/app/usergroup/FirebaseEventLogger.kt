/*
 * Sends app events to Firebase Analytics as Bundles and drops any event named in blockedEvents.
 * logEventParam wraps its single parameter in a map and passes it to logEvent. logBareEvent sends
 * an empty Bundle.
 */
package app.usergroup

import analytics.FirebaseProvider
import android.os.Bundle
import events.EventLogger
import tracking.BaseTracker

class FirebaseEventLogger : BaseTracker(), EventLogger {

    val firebaseAnalytics = FirebaseProvider.get()
    val blockedEvents = listOf("in_app_purchase")

    override fun logEvent(name: String, params: Map<String, Any>, critical: Boolean) {
        if (blockedEvents.contains(name)) return
        val networks = listOf("adManager", "adMob")
        // Ad impressions from the adManager or adMob platforms are not sent, while those from any
        // other ad_platform value are.
        if (name == "ad_impression" && params["ad_platform"] in networks) return
        val bundle = Bundle()
        for ((key, value) in params) {
            // Bundle, Double, Long and String values keep their types, but other values are stored
            // as text, so an Int 5 becomes "5".
            when (value) {
                is Bundle -> bundle.putBundle(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is String -> bundle.putString(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        firebaseAnalytics.logEvent(name, bundle)
    }

    override fun logBareEvent(name: String) {
        if (blockedEvents.contains(name)) return
        val bundle = Bundle()
        firebaseAnalytics.logEvent(name, bundle)
    }

    override fun logEventParam(name: String, paramName: String, value: Any) {
        if (blockedEvents.contains(name)) return
        logEvent(name, mapOf(paramName to value), false)
    }
}
