package media

/**
 * What a load fetched: data and track type, the track format with its selection reason and data,
 * and the media start and end times in milliseconds.
 */
class MediaLoadInfo(
    @JvmField val dataType: Int,
    @JvmField val trackType: Int,
    @JvmField val trackFormat: Any?,
    @JvmField val trackSelectionReason: Int,
    @JvmField val trackSelectionData: Any?,
    @JvmField val startTimeMs: Long,
    @JvmField val endTimeMs: Long,
)
