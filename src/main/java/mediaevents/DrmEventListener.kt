package mediaevents

import media.LoadInfo
import media.MediaLoadInfo
import media.MediaPeriodKey

/** Receives DRM key events of a media source, for a window index and optional period. */
interface DrmEventListener {
    fun onDrmKeysLoaded(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo)

    fun onDrmKeysRestored(windowIndex: Int, periodKey: MediaPeriodKey?, mediaLoadInfo: MediaLoadInfo)
}
