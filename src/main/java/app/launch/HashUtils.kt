package app.launch

import events.ActivityEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The start screen's setup host (DeferredAction kind 0): the scope its setup runs in, the
 * router that setup hands the activity to, and where its activity events go (the
 * activity-event router, ServiceRegistry variant 14's onActivityEvent).
 */
class HashUtils(
    @JvmField val scope: CoroutineScope,
    @JvmField val router: RouterController,
    @JvmField val handler: EventHandler,
) {
    /** Receives activity events. */
    fun interface EventHandler {
        fun handle(event: ActivityEvent)
    }
}
