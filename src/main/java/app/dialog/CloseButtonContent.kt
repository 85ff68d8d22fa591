/*
 * Supplies the close button's label. When the composer check passes, it draws the close text from
 * a string resource at font size ps.a_2.s(16); otherwise it calls Q(). Either way it returns
 * a0_2.a.
 */
package app.dialog

import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import app.ads2.x3_2
import eq.f_2
import h1.s_2
import qp.a0_2
import t1.q_2
import t8.w_2

// Content of the close button: its label text.
class CloseButtonContent : f_2 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val changed = changedArg as Int
        val composer = composerArg as s_2
        // changed and 0x11 equals 16 only when bit 4 is set and bit 0 is clear; for example, 16
        // gives false and 17 gives true.
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            val text = w_2.J(composer, R.string.jedy_apps_sdk_dialog_exit_close_btn_text)
            val fontSize = ps.a_2.s(16)
            x3_2.b(
                text,
                androidx.compose.foundation.layout.a_2.m(q_2.a, 0.0f, 8f, 1),
                0L,
                fontSize,
                null,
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
                3120,
                0,
                131060,
            )
        } else {
            composer.Q()
        }
        return a0_2.a
    }
}
