/*
 * Supplies a latoFontFamily default built from the bundled lato_bold font resource, which a copy
 * of the data class can replace with another family.
 */
package ui.fonts

import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import h3.i0_2
import h3.l
import h3.u_2
import h3.w_2
import h3.z_2
import rp.n_2

data class JedyFonts(
    val latoFontFamily: w_2 = z_2(
        n_2.P(
            arrayOf<u_2>(
                gh.b_2.g(
                    R.font.lato_bold,
                    i0_2.l,
                    0,
                    12
                )
            )
        )
    )
)
