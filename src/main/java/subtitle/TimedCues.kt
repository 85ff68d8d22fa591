package subtitle

import text.SubtitleCue

/** Cues shown together from [startTimeUs] for [durationUs]; either may be unset (Long.MIN_VALUE + 1). */
class TimedCues(
    @JvmField val cues: List<SubtitleCue>,
    @JvmField val startTimeUs: Long,
    @JvmField val durationUs: Long,
)
