/*
 * Pairs the coppa flag with a BidRegsExtension. The one-argument constructor sets coppa to 0.
 */
package ortb.bidrequest.model

import kotlinx.serialization.Serializable

@Serializable(with = BidRegsSerializer::class)
data class BidRegs(
    val coppa: Int,
    val extension: BidRegsExtension
) {
    constructor(extension: BidRegsExtension) : this(
        coppa = 0,
        extension = extension
    )

    companion object {}
}
