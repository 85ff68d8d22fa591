package s2

import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.LayoutDirection
import app.dispatch2.m0_2

/** Shape of a content draw scope: its layout direction and its draw context [b] (with the size, [Context.c]). */
interface j0_2 {
    val b: Context

    /** Draws the content under this scope (drawContent). */
    fun a()

    fun getLayoutDirection(): LayoutDirection

    interface Context {
        /** The packed draw size. */
        fun c(): Long
    }
}

/** Composition-local reads of modifier nodes. */
object f_2 {
    /** The current value of [local] as seen from [node]; none is provided here. */
    fun i(node: m0_2?, local: Any?): Any? = null

    /** Asks [node] to redraw (DrawModifierNode.invalidateDraw). */
    @JvmStatic
    fun l(node: androidx.compose.ui.node.DrawModifierNode) = node.invalidateDraw()
}
