package app.offer

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import collections.ReadOnlyList
import functions.ThunkSupplier
import h1.b_2
import runtime.Composer
import ui.Modifier

/*
 * The restart lambdas and the background painter of the one-time offer page (OfferPage.kt). A
 * restart lambda replays its composable with the arguments of the first call and the caller's
 * change bits, bit 0 forced (updateChangedFlags), when the runtime recomposes that group alone.
 */

/** Replays [featureRow]. */
class FeatureRowUpdater(
    private val text: String?,
    private val locked: Boolean,
    private val index: Int,
    private val modifier: Modifier?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        featureRow(text, locked, index, modifier, composer as Composer, b_2.s(changed or 1))
        return Unit
    }
}

/** Replays [offerHeader]. */
class OfferHeaderUpdater(private val onClose: ThunkSupplier?, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        offerHeader(onClose, composer as Composer, b_2.s(changed or 1))
        return Unit
    }
}

/**
 * The restart lambda of the page's composables by kind; kind 2 is [offerHeader]'s (the header
 * with the close button [onClose]).
 */
fun DispatchLambda(changed: Int, kind: Int, onClose: ThunkSupplier?): (Any?, Any?) -> Any? = when (kind) {
    2 -> OfferHeaderUpdater(onClose, changed)
    else -> throw IllegalArgumentException("No restart lambda of kind $kind")
}

/** Replays [offerPage]; the defaults in [changed1] resolve the same way again. */
class OfferPageUpdater(
    private val features: ReadOnlyList,
    private val title: String?,
    private val desc: String?,
    private val descSecond: String?,
    private val locked: Boolean,
    private val onCloseClick: ThunkSupplier,
    private val onPurchaseClick: ThunkSupplier,
    private val modifier: Modifier?,
    private val changed: Int,
    private val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        offerPage(
            features, title, desc, descSecond, locked, onCloseClick, onPurchaseClick, modifier,
            composer as Composer, b_2.s(changed or 1), b_2.s(changed1)
        )
        return Unit
    }
}

/**
 * Paints the page background behind the content: a glow of the page's primary colour ([color],
 * packed) that fades out towards the middle of the page. Kind 0 is the only painter.
 */
class BackgroundDrawer(private val color: Long, @Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val drawScope = scope as DrawScope
        val primary = Color(color.toULong())
        drawScope.drawRect(
            Brush.verticalGradient(
                colors = listOf(primary.copy(alpha = 0.35f), Color.Transparent),
                endY = drawScope.size.height / 2f
            )
        )
        return Unit
    }
}
