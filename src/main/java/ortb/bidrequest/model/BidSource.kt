/*
 * Source block; transactionId is read and written under the required key "tid".
 */
package ortb.bidrequest.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BidSource(
    @Required @SerialName("tid") val transactionId: String,
)
