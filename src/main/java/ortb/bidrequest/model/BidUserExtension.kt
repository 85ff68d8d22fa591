/*
 * Extension holding the required consent string, written under "consent".
 */
package ortb.bidrequest.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
internal data class BidUserExtension(@Required val consent: String)
