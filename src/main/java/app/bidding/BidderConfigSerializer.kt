/*
 * Converts BidderConfig to and from five ordered elements: three required text fields, then
 * ad_size and price_floor_factor, which may be absent. deserialize accepts the elements in any
 * order and records each one as a bit. The BidderConfig secondary constructor then checks the
 * required bits and fills in the defaults. serialize always writes the first three elements and
 * leaves out the other two while they hold their defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.bidding

import app.serialization.l
import app.serial.a1_2
import app.serial.c0_2
import app.serial.c1_2
import app.serial.p1_2
import app.serial.v_2

object BidderConfigSerializer : c0_2 {
    /**
     * The position of each name here is its element index, so this order must match
     * childSerializers, the when branches in deserialize and the indices passed in serialize; the
     * two entries marked true are the two constructor parameters with defaults.
     */
    override val descriptor: nr.g_2 = c1_2("com.zendavia.sdk.features.ads.config.BidderConfig", this, 5).apply {
        j("name", false)
        j("ad_unit", false)
        j("ad_type", false)
        j("ad_size", true)
        j("price_floor_factor", true)
    }

    override fun childSerializers(): Array<lr.b_2> {
        return arrayOf(p1_2.a, p1_2.a, p1_2.a, p1_2.a, v_2.a)
    }

    override fun deserialize(decoder: or.c_2): Any {
        decoder.b(descriptor).run {
            var name = ""
            var adUnit = ""
            var adType = ""
            var adSize = ""
            // The 0.0 is kept only if index 4 was read: without bit 0x10 the constructor
            // substitutes 1.2. For example, input with only name, ad_unit and ad_type gives
            // counter 7, so adSize becomes "" and the factor becomes 1.2.
            var bidFloorFactor: Double = 0.0
            var flag = true
            var counter = 0
            while (flag) {
                when (val index = x(descriptor)) {
                    -1 -> flag = false
                    0 -> { name = B(descriptor, 0); counter = counter or 0x1 }
                    1 -> { adUnit = B(descriptor, 1); counter = counter or 0x2 }
                    2 -> { adType = B(descriptor, 2); counter = counter or 0x4 }
                    3 -> { adSize = B(descriptor, 3); counter = counter or 0x8 }
                    4 -> { bidFloorFactor = e(descriptor, 4); counter = counter or 0x10 }
                    else -> throw l(index)
                }
            }
            c(descriptor)
            return BidderConfig(counter, name, adUnit, adType, adSize, bidFloorFactor)
        }
    }

    /**
     * The descriptor, for callers that ask for it by its getter (BidderConfig); the property's own
     * getter already has that JVM name.
     */
    @JvmName("descriptorOf")
    fun getDescriptor(): nr.g_2 {
        return descriptor
    }

    override fun serialize(encoder: or.d_2, value: Any?) {
        val bidder = value as BidderConfig
        encoder.b(descriptor).run {
            z(descriptor, 0, bidder.name)
            z(descriptor, 1, bidder.adUnit)
            z(descriptor, 2, bidder.adType)
            // An empty adSize and a factor of exactly 1.2 are skipped, and decoding them back
            // yields the same values through the constructor defaults.
            if (j(descriptor) || bidder.adSize != "") z(descriptor, 3, bidder.adSize)
            if (this.j(descriptor) || bidder.priceFloorFactor != 1.2) A(descriptor, 4, bidder.priceFloorFactor)
            c(descriptor)
        }
    }

    /**
     * BidderConfig declares no type parameters, so this result does not depend on the value being
     * serialized.
     */
    override fun typeParametersSerializers(): Array<lr.b_2> {
        return a1_2.b
    }
}
