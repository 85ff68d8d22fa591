/*
 * Supplies a purchase button's content, chosen from isFreeTrialMode and kind. In free-trial mode,
 * kind 0 shows e2_2.a sized with 24f in the primary text color; otherwise it shows the uppercased
 * one-time purchase label. Any other kind always shows an uppercased label, free-trial or
 * one-time, in the secondary text color. Both kinds take the composer and change mask from the
 * second and third arguments, and call Q instead of emitting anything when N returns false.
 */
package app.offer

import androidx.compose.foundation.layout.d_2
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import app.ads2.e2_2
import app.ads2.x3_2
import h0.g1_2
import h1.s_2
import h3.i0_2
import h3.j
import h3.l
import java.util.Locale
import k2.c_2
import ps.a_2
import t1.q_2
import t8.w_2

class PurchaseButtonContent(
    val isFreeTrialMode: Boolean,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is only cast and never read, so an argument that is not g1_2 throws
                // ClassCastException before anything else runs.
                p1 as g1_2
                val composer = p2 as s_2
                val changed = p3 as Int
                // Masking with 17 keeps bits 0 and 4, and the second argument is false only when
                // bit 4 is set without bit 0: 16 gives false and 17 gives true.
                if (composer.N(changed and 1, (changed and 17) != 16)) {

                    if (isFreeTrialMode) {
                        // Each branch of kind 0 calls W with its own key before its content and
                        // p(false) after it.
                        composer.W(-1390321754)

                        val color = c_2.l(composer, R.color.jedy_apps_sdk_primary_text_color)
                        e2_2.a(
                            d_2.l(q_2.a, 24f),
                            color,
                            0.0f,
                            0L,
                            0,
                            composer,
                            6,
                            28
                        )
                        composer.p(false)
                    } else {
                        composer.W(-1390040119)

                        val text = w_2.J(composer, R.string.jedy_apps_sdk_offer_one_time_page_purchase_btn_text)
                            .uppercase(Locale.ROOT)
                        val fontSize = a_2.s(16)
                        x3_2.b(
                            text,
                            null,
                            c_2.l(composer, R.color.jedy_apps_sdk_primary_text_color),
                            fontSize,
                            i0_2.j,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            199680,
                            0,
                            131026
                        )
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
            }
            else -> {
                p1 as g1_2
                val composer = p2 as s_2
                val changed = p3 as Int

                if (composer.N(changed and 1, (changed and 17) != 16)) {
                    // Unlike kind 0, the free-trial case here still shows text, using the
                    // free-trial string.
                    val buttonText = if (isFreeTrialMode) {
                        w_2.J(composer, R.string.jedy_apps_sdk_offer_page_free_trial_btn_text)
                    } else {
                        w_2.J(composer, R.string.jedy_apps_sdk_offer_one_time_page_purchase_btn_text)
                    }

                    val text = buttonText.uppercase(Locale.ROOT)
                    val fontSize = a_2.s(16)
                    // This kind uses the secondary rather than the primary text color and i0_2.l
                    // rather than i0_2.j, and has no W and p(false) pair around the call.
                    x3_2.b(
                        text,
                        null,
                        c_2.l(composer, R.color.jedy_apps_sdk_secondary_text_color),
                        fontSize,
                        i0_2.l,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                    )
                } else {
                    composer.Q()
                }
            }
        }
        return Unit
    }
}
