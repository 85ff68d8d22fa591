package ortb.bidrequest.model

import kotlinx.serialization.Serializable

/** The "ext" object of a bid request's regs: [gdpr] is 1 when GDPR consent rules apply, else 0. */
@Serializable(with = BidRegsExtensionSerializer::class)
data class BidRegsExtension(val gdpr: Int)
