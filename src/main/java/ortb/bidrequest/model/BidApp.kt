/*
 * App block of the request: four required keys, with version read and written under "ver".
 */
package ortb.bidrequest.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BidApp(
    @Required val name: String,
    @Required val bundle: String,
    @Required val publisher: BidAppPublisher,
    @Required @SerialName("ver") val version: String,
)
