/*
 * Publisher id, required on decode; its default serves only construction in code.
 */
package ortb.bidrequest.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BidAppPublisher(@Required @SerialName("id") val id: String = "8")
