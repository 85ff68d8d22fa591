package app.bidding

import app.serial.a1_2

/**
 * A configuration for a bidder.
 *
 * @param name The name of the bidder
 * @param adUnit The ad unit of the bidder
 * @param adType The ad type of the bidder
 * @param adSize The ad size, empty if absent
 * @param priceFloorFactor The price floor factor, 1.2 if absent
 * @constructor Creates a bidder configuration.
 */

@lr.h_2
data class BidderConfig(val name: String, val adUnit: String, val adType: String, val adSize: String = "", val priceFloorFactor: Double = 1.2){
    // Used by the serializer; each bit of seen marks a decoded element.
    constructor(
        seen: Int,
        name: String,
        adUnit: String,
        adType: String,
        adSize: String,
        priceFloorFactor: Double,
    ) : this(
        name.also { checkRequired(seen) },
        adUnit,
        adType,
        if ((seen and 8) == 0) "" else adSize,
        if ((seen and 0x10) == 0) 1.2 else priceFloorFactor,
    )

    companion object {
        // The first three elements have no default value.
        private fun checkRequired(seen: Int) {
            // 7 covers bits 0 to 2, the required fields. For example, seen = 0x1B gives 0x3, which
            // lacks ad_type, so a1_2.l is reached. This runs inside the argument list, before the
            // primary constructor.
            if (7 != (seen and 7)) {
                a1_2.l(seen, 7, BidderConfigSerializer.getDescriptor())
            }
        }
    }
}
