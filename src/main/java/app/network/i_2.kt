package app.network

/** UsageTracker's companion by its compiled name: [b] is the DataStore key of today's usage total. */
object i_2 {
    @JvmField
    val b: Any = UsageTracker.totalKey
}
