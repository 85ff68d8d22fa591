package ortb.bidrequest.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * No range check, so zero or negative sizes decode without error.
 */
@Serializable
internal data class BidBannerFormat(
    @Required val w: Int,
    @Required val h: Int,
)
