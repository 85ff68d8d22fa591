package ortb.bidrequest.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Keys match the property names, e.g. "impressions"; decoding fails if any is absent.
 */
@Serializable
internal data class BidRequest(
    @Required val id: String,
    @Required val impressions: List<BidImpression>,
    @Required val app: BidApp,
    @Required val device: BidDevice,
    @Required val user: BidUser,
    @Required val source: BidSource,
    @Required val regs: BidRegs,
)
