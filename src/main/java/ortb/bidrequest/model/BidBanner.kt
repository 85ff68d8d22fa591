/*
 * Banner holding a required list of BidBannerFormat entries; decoding fails without "format".
 */
package ortb.bidrequest.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class BidBanner(
    @Required val format: List<BidBannerFormat>,
)
