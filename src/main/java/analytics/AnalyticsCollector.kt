package analytics

import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Collects player analytics events for [listeners]. On release TaskRunner kind 18 sends the
 * "released" event (flag 1028) and then releases the listeners.
 */
class AnalyticsCollector {
    val listeners = Listeners()

    /** The time events are stamped with: milliseconds since boot. */
    fun currentEventTime(): Long = SystemClock.elapsedRealtime()

    /** Hands the event to every listener. */
    fun sendEvent(eventTime: Long, eventFlag: Int, event: AnalyticsEvent) {
        listeners.send(eventTime, eventFlag, event)
    }

    /** Each listener receives (eventTime, eventFlag, event). */
    class Listeners {
        private val items = CopyOnWriteArrayList<(Long, Int, AnalyticsEvent) -> Unit>()

        fun add(listener: (Long, Int, AnalyticsEvent) -> Unit) {
            items.add(listener)
        }

        fun send(eventTime: Long, eventFlag: Int, event: AnalyticsEvent) {
            for (listener in items) listener(eventTime, eventFlag, event)
        }

        /** Drops every listener, so later events go nowhere. */
        fun release() {
            items.clear()
        }
    }
}
