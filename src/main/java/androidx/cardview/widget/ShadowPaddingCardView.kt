package androidx.cardview.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

/**
 * A CardView as its shadow-padding delegate sees it (app.util.MultiTaskHandler's setCardPadding,
 * under R8's member names): [e] is the card's shadow bounds, [d] its content padding, and [a] sets
 * the padding of the view itself, past CardView.setPadding, which ignores calls.
 */
open class ShadowPaddingCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs) {

    /** The padding the card's shadow takes. */
    val e: Rect
        get() = mShadowBounds

    /** The content padding set on the card. */
    val d: Rect
        get() = mContentPadding

    companion object {
        /** CardView's own accessor to View.setPadding (the compiler-made `access$001`). */
        private val rawSetPadding by lazy {
            val int = Int::class.javaPrimitiveType
            CardView::class.java.getDeclaredMethod("access\$001", CardView::class.java, int, int, int, int)
                .apply { isAccessible = true }
        }

        /** Sets [card]'s view padding to the given values. */
        @JvmStatic
        fun a(card: CardView, left: Int, top: Int, right: Int, bottom: Int) {
            rawSetPadding.invoke(null, card, left, top, right, bottom)
        }
    }
}
