package adrevenue

/**
 * Revenue of one loaded ad as the network reports it ([revenue] in [currency]; [adomain] holds the
 * advertiser domains of a bid, when there are any; [winNotice] and [lossNotice] are a bid's
 * OpenRTB notice URLs, when it has them).
 */
data class AdRevenue(
    val revenue: Double,
    val currency: String = "USD",
    val adomain: List<String>? = null,
    val winNotice: String? = null,
    val lossNotice: String? = null
)
