/*
 * Converts a WaterfallLoadingMode to and from a plain JSON string holding the constant's name.
 * Decoding ignores case, so "sequential" reads as SEQUENTIAL, while encoding writes the constant's
 * exact name.
 */
package app.bidding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads and writes a WaterfallLoadingMode by its name ("SEQUENTIAL", "parallel", ...). */
object WaterfallLoadingModeSerializer : KSerializer<WaterfallLoadingMode> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.zendavia.sdk.features.ads.config.WaterfallLoadingMode", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): WaterfallLoadingMode {
        val name = decoder.decodeString()
        // Any string that names no constant decodes as SEQUENTIAL instead of throwing, so an
        // unknown value never fails decoding.
        return WaterfallLoadingMode.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?: WaterfallLoadingMode.SEQUENTIAL
    }

    override fun serialize(encoder: Encoder, value: WaterfallLoadingMode) {
        encoder.encodeString(value.name)
    }
}
