package adrevenue

/**
 * Revenue of one loaded ad as the network reports it ([revenue] in [currency]; [adomain] holds the
 * advertiser domains of a bid, when there are any).
 */
data class AdRevenue(
    val revenue: Double,
    val currency: String = "USD",
    val adomain: List<String>? = null
)
