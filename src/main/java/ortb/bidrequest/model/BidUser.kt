/*
 * User block whose extension, keyed "ext", is required when decoding.
 */
package ortb.bidrequest.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BidUser(@Required @SerialName("ext") val extension: BidUserExtension)
