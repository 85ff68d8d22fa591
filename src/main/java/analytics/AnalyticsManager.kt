package analytics

import app.usergroup.FirebaseEventLogger
import events.EventLogger

/**
 * The app's analytics entry: every screen, ad and offer event goes through here and is forwarded
 * to the analytics back end ([FirebaseEventLogger]). One shared instance, created on first use.
 */
class AnalyticsManager {
    private val logger: EventLogger = FirebaseEventLogger()

    fun logEvent(name: String) {
        logger.logBareEvent(name)
    }

    /** A null [value] logs the event without the param. */
    fun logEvent(name: String, paramName: String, value: Any?) {
        if (value == null) logger.logBareEvent(name) else logger.logEventParam(name, paramName, value)
    }

    /** Params with a null value are left out; [critical] is passed on to the back end. */
    fun logEvent(name: String, params: Map<String, Any?>, critical: Boolean) {
        val present = LinkedHashMap<String, Any>()
        for ((key, value) in params) {
            if (value != null) present[key] = value
        }
        logger.logEvent(name, present, critical)
    }

    /** Ad-state events; [includeTimeWindow] marks them critical like the other ad events. */
    fun track(eventName: String, params: Map<String, Any?>, includeTimeWindow: Boolean) {
        logEvent(eventName, params, includeTimeWindow)
    }

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: AnalyticsManager? = null

        @JvmStatic
        fun getInstance(): AnalyticsManager =
            instance ?: synchronized(lock) {
                instance ?: AnalyticsManager().also { instance = it }
            }
    }
}
