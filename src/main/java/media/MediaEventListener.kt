package media

import java.io.IOException

/** Receives load events of a media source, for a window index and optional period. */
interface MediaEventListener {
    fun onLoadStarted(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo)

    fun onLoadingChanged(windowIndex: Int, periodKey: MediaPeriodKey?, mediaLoadInfo: MediaLoadInfo)

    fun onLoadError(
        windowIndex: Int,
        periodKey: MediaPeriodKey?,
        loadInfo: LoadInfo,
        mediaLoadInfo: MediaLoadInfo,
        error: IOException,
        wasCanceled: Boolean,
    )

    fun onDownstreamFormatChanged(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo)
}
