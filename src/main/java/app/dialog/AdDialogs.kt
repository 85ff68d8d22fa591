/*
 * Draws two dialog pieces with Jetpack Compose: a full-width close button panel and a rate-us
 * dialog. Both read AppColors from ThemeLocals.localColors and follow the same shape. Each builds
 * a dirty mask from the changed flags, runs its body only when the composer check passes and
 * otherwise calls Q(). Finally each stores a restart lambda holding its arguments in the scope.
 * The body builds layout nodes by hand, opening, configuring and closing each with p(true) in
 * strict nesting order, and wires the caller's callbacks to clickable icons and buttons.
 */
package app.dialog

import app.render.u0_2
import app.render.x_2
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.d_2
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import cr.ColorsLambda
import app.ads2.f0_2
import app.ads2.g2_2
import app.ads2.x3_2
import app.compose.DispatchLambda
import gh.SharedComposables
import h0.d1_2
import h0.u_2
import h1.n_2
import h1.s_2
import h1.S
import h1.T
import h3.l
import androidx.core.graphics.drawable.toBitmap
import h3.i0_2
import p1.e_2
import ui.fonts.AppColors
import ui.fonts.ThemeLocals
import t1.q_2
import t1.t_2
import app.util.Helpers

/**
 * Created once at top level, so every CloseButton call passes the same CloseButtonContent wrapper
 * as the button content.
 */
val closeButtonContent: e_2 = e_2(1976142454, CloseButtonContent(), false)

fun CloseButton(onCloseClick: eq.a_2, modifier: t_2?, composer: n_2, changed: Int) {
    val composerImpl = composer as s_2
    // Bits 1-2 of dirty describe onCloseClick: they are taken from changed when the caller set
    // them, otherwise 4 if h reports a change and 2 if not, and 0x30 fills the modifier slot. For
    // example, an unchanged callback gives 0x32, and 0x32 and 0x13 equals 18, so N gets false. A
    // changed callback gives 0x34, which masks to 16, so N gets true.
    composerImpl.Y(1489691408)
    // The modifier parameter is always treated as unchanged.
    val dirty = (if ((changed and 6) == 0) (if (composerImpl.h(onCloseClick)) 4 else 2) or changed else changed) or 0x30
    val usedModifier: t_2?
    if (composerImpl.N(dirty and 1, (dirty and 0x13) != 18)) {
        // This branch ignores the modifier argument and builds from q_2.a, while the else branch
        // keeps the caller's modifier; whichever one is chosen is captured in the restart lambda.
        usedModifier = q_2.a
        val fullWidth = d_2.c(usedModifier, 1.0f)
        val colorsLocal = ThemeLocals.localColors
        val background = (composerImpl.j(colorsLocal) as AppColors).panelBackground
        val shape = u0_2.a
        val columnModifier = androidx.compose.foundation.a_2.c(fullWidth, background, shape)
        val measurePolicy = u_2.a(h0.i_2.c, t1.d_2.o, composerImpl, 48)
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.l()
        val materialized = t1.a_2.c(composerImpl, columnModifier)
        val nodeFactory = s2.i_2.b
        // Everything the node needs (measure policy, key hash, locals and the materialized
        // modifier) is gathered before a0(). S then chooses k(nodeFactory) over k0(), and the
        // s2.i_2 setters apply each value. The key hash is written only when S is set or K()
        // differs, which avoids repeating an unchanged update.
        composerImpl.a0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        h1.b_2.q(s2.i_2.f, composerImpl, measurePolicy)
        h1.b_2.q(s2.i_2.e, composerImpl, locals)
        val setKeyHash = s2.i_2.i
        if (composerImpl.S || composerImpl.K() != keyHash) {
            Helpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        h1.b_2.q(s2.i_2.c, composerImpl, materialized)
        SharedComposables.PanelContent(null, false, null, composerImpl, 6)
        val buttonModifier = d_2.c(usedModifier, 1.0f)
        val textColor = (composerImpl.j(colorsLocal) as AppColors).closeButtonText
        // dirty and 0xe forwards onCloseClick's change bits unchanged into the flags for g2_2.b;
        // the rest of that value is constant.
        g2_2.b(
            onCloseClick,
            buttonModifier,
            false,
            shape,
            f0_2.a(x_2.d, textColor, composerImpl, 12),
            null,
            null,
            null,
            closeButtonContent,
            composerImpl,
            (dirty and 0xe) or 0x30000c30,
            484,
        )
        // Closes the one node opened in this branch.
        composerImpl.p(true)
    } else {
        composerImpl.Q()
        usedModifier = modifier
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The stored lambda captures onCloseClick, the modifier actually used and the original
        // changed rather than dirty.
        scope.d = DispatchLambda(onCloseClick, usedModifier, changed, 9)
    }
}

fun RateUsDialog(
    drawable: Drawable?,
    onPositiveClick: eq.a_2,
    onNegativeClick: eq.a_2,
    onDismiss: eq.a_2,
    modifier: t_2?,
    composer: n_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    // Each parameter has its own slot in dirty: drawable uses bits 1-2, onPositiveClick bits 4-5,
    // onNegativeClick bits 7-8 and onDismiss bits 10-11, and 0x6000 is for the modifier. Each slot
    // is set from h() even when changed already has bits. For example, nothing changed gives
    // 0x6492, which masks to 9362, so the check is false. A new drawable gives 0x6494, which masks
    // to 0x2490, so the body runs.
    composerImpl.Y(-460151798)
    // The modifier parameter is always treated as unchanged.
    val dirty = changed or
        (if (composerImpl.h(drawable)) 4 else 2) or
        (if (composerImpl.h(onPositiveClick)) 32 else 16) or
        (if (composerImpl.h(onNegativeClick)) 256 else 128) or
        (if (composerImpl.h(onDismiss)) 2048 else 1024) or
        0x6000
    val usedModifier: t_2?
    if (composerImpl.N(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors = composerImpl.j(ThemeLocals.localColors) as AppColors
        val base = q_2.a
        val wrapped = d_2.q(d_2.c(base, 1.0f), null, 3)
        val shape = u0_2.a
        val columnModifier = androidx.compose.foundation.a_2.c(wrapped, colors.dialogBackground, shape)

        // Column holding the whole dialog
        val columnPolicy = u_2.a(h0.i_2.c, t1.d_2.o, composerImpl, 48)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.l()
        val columnMaterialized = t1.a_2.c(composerImpl, columnModifier)
        val nodeFactory = s2.i_2.b
        // Three nodes follow: the outer column, then a box closed by the first p(true) and a row
        // closed by the second. The last p(true) closes the column, so each open must keep its
        // matching close.
        composerImpl.a0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        // These setters and nodeFactory are looked up once and reused for the box and the row
        // below.
        val setMeasurePolicy = s2.i_2.f
        h1.b_2.q(setMeasurePolicy, composerImpl, columnPolicy)
        val setLocals = s2.i_2.e
        h1.b_2.q(setLocals, composerImpl, columnLocals)
        val setKeyHash = s2.i_2.i
        if (composerImpl.S || composerImpl.K() != columnKeyHash) {
            Helpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = s2.i_2.c
        h1.b_2.q(setModifier, composerImpl, columnMaterialized)

        // Box with the app icon
        val boxModifier = androidx.compose.foundation.a_2.c(d_2.d(d_2.c(base, 1.0f), 160f), colors.iconBackground, shape)
        val boxPolicy = h0.n_2.d(t1.d_2.f, false)
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocals = composerImpl.l()
        val boxMaterialized = t1.a_2.c(composerImpl, boxModifier)
        composerImpl.a0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        h1.b_2.q(setMeasurePolicy, composerImpl, boxPolicy)
        h1.b_2.q(setLocals, composerImpl, boxLocals)
        if (composerImpl.S || composerImpl.K() != boxKeyHash) {
            Helpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        h1.b_2.q(setModifier, composerImpl, boxMaterialized)
        // requireNotNull throws IllegalArgumentException when drawable is null, so callers must
        // supply one; it is converted to a bitmap on every pass through this body.
        val bitmap = requireNotNull(drawable).toBitmap()
        j.a_2.I(a2.h_2(bitmap), null, d_2.l(base, 56f), q2.j_2.d, composerImpl, 25008)
        composerImpl.p(true)

        val title = t8.w_2.J(composerImpl, R.string.jedy_apps_sdk_rate_us_title_text)
        val horizontalPadding = 24f
        x3_2.b(
            title,
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.m(base, horizontalPadding, 0.0f, 2),
                0.0f,
                20f,
                0.0f,
                0.0f,
                13,
            ),
            colors.titleText,
            ps.a_2.s(28),
            i0_2.l,
            null,
            0L,
            null,
            p3.k(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            199728,
            0,
            130512,
        )
        val subtitle = t8.w_2.J(composerImpl, R.string.jedy_apps_sdk_rate_us_subtitle_text)
        val subtitleModifier = androidx.compose.foundation.layout.a_2.m(base, horizontalPadding, 0.0f, 2)
        val spacing = 16f
        x3_2.b(
            subtitle,
            androidx.compose.foundation.layout.a_2.o(subtitleModifier, 0.0f, spacing, 0.0f, 0.0f, 13),
            colors.subtitleText,
            ps.a_2.s(18),
            null,
            null,
            0L,
            null,
            p3.k(3),
            ps.a_2.s(24),
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            3120,
            6,
            129520,
        )

        // Row with the thumb buttons
        val rowModifier = androidx.compose.foundation.layout.a_2.o(d_2.c(base, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13)
        val rowPolicy = d1_2.a(h0.i_2.e, t1.d_2.k, composerImpl, 6)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.l()
        val rowMaterialized = t1.a_2.c(composerImpl, rowModifier)
        composerImpl.a0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        h1.b_2.q(setMeasurePolicy, composerImpl, rowPolicy)
        h1.b_2.q(setLocals, composerImpl, rowLocals)
        if (composerImpl.S || composerImpl.K() != rowKeyHash) {
            Helpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        h1.b_2.q(setModifier, composerImpl, rowMaterialized)
        // Thumbs down is wired to onNegativeClick and thumbs up to onPositiveClick; both are 72f
        // with 8f padding and are separated by the 48f element from h0.c_2.b.
        val thumbDown = ps.a_2.z(composerImpl, R.drawable.ic_jedy_apps_sdk_thumb_down)
        val thumbSize = 72f
        val thumbDownModifier = d_2.l(base, thumbSize)
        val thumbPadding = 8f
        j.a_2.H(
            thumbDown,
            "Thumbs down",
            androidx.compose.foundation.a_2.g(
                androidx.compose.foundation.layout.a_2.k(thumbDownModifier, thumbPadding),
                null,
                onNegativeClick,
                15,
            ),
            null,
            null,
            0.0f,
            composerImpl,
            48,
            120,
        )
        h0.c_2.b(composerImpl, d_2.o(base, 48f))
        j.a_2.H(
            ps.a_2.z(composerImpl, R.drawable.ic_jedy_apps_sdk_thumb_up),
            "Thumbs up",
            androidx.compose.foundation.a_2.g(
                androidx.compose.foundation.layout.a_2.k(d_2.l(base, thumbSize), thumbPadding),
                null,
                onPositiveClick,
                15,
            ),
            null,
            null,
            0.0f,
            composerImpl,
            48,
            120,
        )
        composerImpl.p(true)

        val dismissColors = f0_2.a(x_2.l, 0L, composerImpl, 14)
        // (dirty shr 9) and 0xe moves onDismiss's slot into bits 1-2; for example, a changed
        // onDismiss sets 2048, which becomes 4.
        g2_2.b(
            onDismiss,
            androidx.compose.foundation.layout.a_2.m(base, 0.0f, spacing, 1),
            false,
            null,
            dismissColors,
            null,
            null,
            null,
            p1.j_2.d(-403927836, ColorsLambda(colors, 5), composerImpl),
            composerImpl,
            ((dirty shr 9) and 0xe) or 0x30000030,
            492,
        )
        // Closes the outer column; on this path the modifier recorded for restart is q_2.a, not
        // the argument.
        composerImpl.p(true)
        usedModifier = base
    } else {
        composerImpl.Q()
        usedModifier = modifier
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // RateUsDialogRestarter captures the drawable, all three callbacks, the modifier used and
        // the original changed flags.
        scope.d = RateUsDialogRestarter(drawable, onPositiveClick, onNegativeClick, onDismiss, usedModifier, changed)
    }
}
