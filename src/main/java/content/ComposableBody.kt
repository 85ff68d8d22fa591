package content

import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import h1.s_2
import material.IconComposables
import resources.KeyEvents
import ui.EmptyModifier
import units.ComposeUnits

/**
 * The body of a composable lambda without parameters, in compiled form. Kind 1 is the content of
 * a page's close button: the close icon, tinted with the primary text colour. Other kinds draw
 * nothing.
 */
class ComposableBody(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val s = composer as s_2
        val flags = changed as Int
        if (s.N(flags and 1, (flags and 3) != 2)) {
            if (kind == 1) {
                IconComposables.icon(
                    ComposeUnits.painterResource(s, R.drawable.ic_jedy_apps_sdk_close),
                    "Close",
                    EmptyModifier.instance,
                    KeyEvents.colorResource(s, R.color.jedy_apps_sdk_primary_text_color),
                    s,
                    48,
                    0
                )
            }
        } else {
            s.Q()
        }
        return Unit
    }
}
