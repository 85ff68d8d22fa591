/*
 * Holds three nullable strings nested in the model's network field; adUnitId is keyed ad_unit_id.
 */
package app.serialization.holders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = YandexNetworkSerializer::class)
data class YandexNetwork(
    val name: String? = null,
    val adapter: String? = null,
    @SerialName("ad_unit_id") val adUnitId: String? = null
)
