package s2

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/*
 * compose-ui layout internals, by their compiled names. Shape-only stand-ins of library internals:
 * they carry what TaskRunner reads and calls, no behaviour of their own.
 */

/**
 * A layout node: [F] its modifier node chain, [G] its layout delegate, [h] its lookahead root
 * (null outside lookahead), [o] its children, [q] whether it is deactivated.
 */
abstract class h0_2 {
    abstract val F: NodeChain
    abstract val G: LayoutDelegate
    abstract val h: Any?

    abstract fun o(): Any?

    abstract fun q(): Boolean

    /** Asks for a lookahead remeasure of this node. */
    abstract fun requestLookaheadRemeasure(forceRequest: Boolean)

    /** Asks for a remeasure of this node. */
    abstract fun requestRemeasure(forceRequest: Boolean)

    /** The node chain of a layout node: [g] its head node. */
    interface NodeChain {
        val g: Any?
    }

    /**
     * Measuring state: [e] whether a lookahead measure is pending, [p] the measure pass, [q] the
     * lookahead pass (null outside lookahead).
     */
    interface LayoutDelegate {
        val e: Boolean
        val p: MeasurePass
        val q: LookaheadPass?
    }

    /** A measure pass; [A] asks it to re-place its children. */
    interface MeasurePass {
        var A: Boolean
    }

    /** A lookahead pass; [u] asks it to re-place its children. */
    interface LookaheadPass {
        var u: Boolean
    }

    companion object {
        /** requestLookaheadRemeasure with the default arguments ([defaults] is the compiled mask). */
        @JvmStatic
        fun V(node: h0_2, forceRequest: Boolean, defaults: Int) = node.requestLookaheadRemeasure(forceRequest)

        /** requestRemeasure with the default arguments ([defaults] is the compiled mask). */
        @JvmStatic
        fun X(node: h0_2, forceRequest: Boolean, defaults: Int) = node.requestRemeasure(forceRequest)
    }
}

/** A modifier node that wraps a plain modifier element; [t0] re-reads its modifier locals. */
abstract class c_2 : Modifier.Node() {
    abstract fun t0()
}

/** A node coordinator; [K] is the graphics layer scope all coordinators share. */
abstract class f1_2 {
    /**
     * A graphics layer's settings: [p] its shape, [r] its size, [t] the layout direction, [s] the
     * density, [w] the outline built from them.
     */
    class LayerScope {
        @JvmField var p: Shape = RectangleShape
        var r: Size = Size.Zero
        @JvmField var t: LayoutDirection = LayoutDirection.Ltr
        @JvmField var s: Density = Density(1f)
        @JvmField var w: Outline? = null
    }

    companion object {
        @JvmField
        val K = LayerScope()
    }
}
