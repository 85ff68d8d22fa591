package h0

import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/*
 * Shapes of Compose foundation layout internals, by their compiled names, with the members
 * app.ads.CallbackDispatcher reads.
 */

/** An offset modifier: [b] and [c] are the x and y offsets in dp; [d] mirrors x in right-to-left layouts. */
class u0_2(@JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Boolean)

/** An offset node: [b] and [c] are the x and y offsets in dp; [f] mirrors x in right-to-left layouts. */
class x0_2(@JvmField val b: Float, @JvmField val c: Float, @JvmField val f: Boolean)

/**
 * The window insets of a compose view: [t] counts the views that listen through [u], which keeps
 * [insets] current.
 */
class p1_2 {
    @JvmField
    var t: Int = 0

    @JvmField
    var insets: WindowInsetsCompat? = null

    @JvmField
    val u = Listener(this)

    /** Takes the insets the view is given, also while they animate, and asks for them on attach. */
    class Listener(private val holder: p1_2) :
        WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
        OnApplyWindowInsetsListener,
        View.OnAttachStateChangeListener {
        override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            holder.insets = insets
            return insets
        }

        override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
            holder.insets = insets
            return insets
        }

        override fun onViewAttachedToWindow(view: View) {
            view.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(view: View) {}
    }
}

/**
 * What a DisposableEffect undoes, by [kind]: 0 stops [target] (a p1_2) listening to [argument]
 * (its view) once no one else needs it, 1 keeps [argument] (a key) among [target]'s (an l0.n0_2)
 * kept keys again, 2 cancels the press still held in [target] (a state) on [argument] (an
 * interaction source).
 */
class o1_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val holder = target as p1_2
                val view = argument as View
                holder.t -= 1
                if (holder.t == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    y4.s0_2.o(view, null)
                    view.removeOnAttachStateChangeListener(holder.u)
                }
            }
            1 -> (target as l0.n0_2).d.add(argument)
            else -> {
                val pressed = target as h1.b1_2
                val press = pressed.getValue()
                if (press is PressInteraction.Press) {
                    (argument as MutableInteractionSource).tryEmit(PressInteraction.Cancel(press))
                    pressed.setValue(null)
                }
            }
        }
    }
}
