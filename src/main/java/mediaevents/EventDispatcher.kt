/*
 * Fans load and DRM events out to a mixed listener list, filling in the window index and period
 * key fixed at construction so callers pass only the per-event data. Each public method hands a
 * lambda to one of two private loops, which pick listeners by type. A listener that implements
 * both interfaces gets both kinds of event.
 */
package mediaevents

import media.LoadInfo
import media.MediaEventListener
import media.MediaLoadInfo
import media.MediaPeriodKey
import java.io.IOException

/**
 * Sends media and DRM events to [listeners], stamped with this dispatcher's [windowIndex] and
 * [periodKey]. Each event goes to the listeners of its own kind, in list order.
 */
class EventDispatcher(
    @JvmField val listeners: List<Any>,
    @JvmField val windowIndex: Int,
    @JvmField val periodKey: MediaPeriodKey?,
) {
    fun loadStarted(loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo) =
        forMedia { it.onLoadStarted(windowIndex, periodKey, loadInfo, mediaLoadInfo) }

    fun loadingChanged(mediaLoadInfo: MediaLoadInfo) =
        forMedia { it.onLoadingChanged(windowIndex, periodKey, mediaLoadInfo) }

    /**
     * A null periodKey reaches listeners as null.
     */
    fun loadError(loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo, error: IOException, wasCanceled: Boolean) =
        forMedia { it.onLoadError(windowIndex, periodKey, loadInfo, mediaLoadInfo, error, wasCanceled) }

    fun downstreamFormatChanged(loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo) =
        forMedia { it.onDownstreamFormatChanged(windowIndex, periodKey, loadInfo, mediaLoadInfo) }

    fun drmKeysLoaded(loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo) =
        forDrm { it.onDrmKeysLoaded(windowIndex, periodKey, loadInfo, mediaLoadInfo) }

    fun drmKeysRestored(mediaLoadInfo: MediaLoadInfo) =
        forDrm { it.onDrmKeysRestored(windowIndex, periodKey, mediaLoadInfo) }

    private inline fun forMedia(event: (MediaEventListener) -> Unit) {
        // Listeners of neither type are skipped. An exception thrown by one listener stops
        // delivery to the listeners after it.
        for (listener in listeners) if (listener is MediaEventListener) event(listener)
    }

    private inline fun forDrm(event: (DrmEventListener) -> Unit) {
        for (listener in listeners) if (listener is DrmEventListener) event(listener)
    }
}
