package cr

import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import h1.s_2
import material.TextStyles
import strings.OfferStrings
import ui.fonts.AppColors
import units.ComposeUnits

/**
 * Button content drawn with the dialog [colors], in compiled form (scope, composer, changed); the
 * kind picks the content. Kind 5 is the rate-us dialog's dismiss button: "Not now" in the subtitle
 * colour. Other kinds draw nothing.
 */
class ColorsLambda(private val colors: AppColors, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val s = composer as s_2
        val flags = changed as Int
        if (s.N(flags and 1, (flags and 0x11) != 16)) {
            if (kind == 5) {
                TextStyles.text(
                    OfferStrings.stringResource(s, R.string.jedy_apps_sdk_rate_us_not_now_text),
                    null, colors.subtitleText, ComposeUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, s, 0, 0, 131058
                )
            }
        } else {
            s.Q()
        }
        return Unit
    }
}
