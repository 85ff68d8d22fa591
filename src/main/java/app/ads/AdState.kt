package app.ads

/**
 * Defaults describe an empty slot; AdCache getters return AdState() for unknown placements.
 */
data class AdState(
    val instance: Any? = null,
    val instanceId: String = "",
    val lastLoadTime: Long = 0L, // When the ad was stored
    val priceFloor: Double = 0.0
) {
    /** The cached SDK ad, as the network managers read it. */
    val ad: Any? get() = instance
}
