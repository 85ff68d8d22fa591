/*
 * Maps the two BT.2020 color space ids, HLG and PQ, to the platform's matching named ColorSpace;
 * any other id, including null, yields null.
 */
package app.render

import android.graphics.ColorSpace
import app.color.ColorSpaceId
import app.color.ColorSpaces

public object ColorSpaceMapper {
    @JvmStatic
    fun toColorSpace(c: ColorSpaceId?): ColorSpace? {
        return if (c == ColorSpaces.BT2020_HLG) {
            ColorSpace.get(ColorSpace.Named.BT2020_HLG)
        } else if (c == ColorSpaces.BT2020_PQ) {
            ColorSpace.get(ColorSpace.Named.BT2020_PQ)
        } else {
            null
        }
    }
}
