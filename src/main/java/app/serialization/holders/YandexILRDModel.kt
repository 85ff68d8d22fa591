/*
 * Holds nine nullable values, eight strings and one nested network object, all null by default; a
 * hand-written serializer maps them by index and uses the key ad_unit_id for adUnitId.
 */
package app.serialization.holders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = YandexILRDModelSerializer::class)
data class YandexILRDModel(
    val currency: String? = null,
    val revenueUSD: String? = null,
    val revenue: String? = null,
    val precision: String? = null,
    val requestId: String? = null,
    val blockId: String? = null,
    val adType: String? = null,
    @SerialName("ad_unit_id") val adUnitId: String? = null,
    val network: YandexNetwork? = null
)
