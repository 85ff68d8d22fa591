package app.color

import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.ColorSpaces as ComposeColorSpaces

/** A colour space, as colours name theirs. */
typealias ColorSpaceId = androidx.compose.ui.graphics.colorspace.ColorSpace

/** A colour-space transfer function. */
fun interface ColorTransform {
    fun transform(d: Double): Double
}

/**
 * The BT.2020 HDR colour spaces and their transfer functions, read from Compose's colour spaces:
 * [curveParams] is the HLG space and [tableParams] the PQ space; the lookups apply the space's
 * encoding (OETF) or decoding (EOTF), each clamped to the space's range as Compose does.
 */
object ColorSpaces {
    /** The table of Compose's colour spaces these values come from. */
    @JvmField
    val referenceValues: Any = ComposeColorSpaces

    @JvmField
    val BT2020_HLG: ColorSpaceId = ComposeColorSpaces.Bt2020Hlg

    @JvmField
    val BT2020_PQ: ColorSpaceId = ComposeColorSpaces.Bt2020Pq

    @JvmField
    val curveParams: Rgb = ComposeColorSpaces.Bt2020Hlg

    @JvmField
    val tableParams: Rgb = ComposeColorSpaces.Bt2020Pq

    /** HLG encoding of [d]. */
    @JvmStatic
    fun lookup(space: Rgb, d: Double): Double = space.oetf(d)

    /** HLG decoding of [d]. */
    @JvmStatic
    fun lookupInverse(space: Rgb, d: Double): Double = space.eotf(d)

    /** PQ encoding of [d]. */
    @JvmStatic
    fun lookupTable(space: Rgb, d: Double): Double = space.oetf(d)

    /** PQ decoding of [d]. */
    @JvmStatic
    fun lookupTableInverse(space: Rgb, d: Double): Double = space.eotf(d)
}
