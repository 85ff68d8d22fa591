package media

/** Identifies one media period of a timeline, by the period's uid. */
data class MediaPeriodKey(val periodUid: Any)
