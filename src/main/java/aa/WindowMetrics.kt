package aa

import android.content.Context
import android.graphics.Rect
import android.view.WindowManager

/*
 * Window metrics calculators, by their compiled names, with the members pb.d_2 calls: [c_2.d]
 * gives the metrics of the context's window, passed through a decorator ([e_2]).
 */

/** Adjusts calculated metrics; this one leaves them as they are. */
open class e_2 {
    open fun decorate(metrics: c_2.Metrics): c_2.Metrics = metrics
}

/** Calculates window metrics from the display metrics (before API 30); [f] is the shared one. */
open class c_2 {
    open fun bounds(context: Context): Rect {
        val displayMetrics = context.resources.displayMetrics
        return Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /** The current metrics of [context]'s window, through [decorator]. */
    fun d(context: Context, decorator: e_2): Metrics = decorator.decorate(Metrics(Bounds(bounds(context))))

    /** Window metrics: their bounds [a]. */
    class Metrics(@JvmField val a: Bounds)

    /** Bounds: [c] as a rect. */
    class Bounds(private val rect: Rect) {
        fun c(): Rect = rect
    }

    companion object {
        @JvmField
        val f = c_2()
    }
}

/** Calculates window metrics from the window manager (API 30 and up); [c] is the shared one. */
open class d_2 : c_2() {
    override fun bounds(context: Context): Rect {
        val windowManager = context.getSystemService(WindowManager::class.java) ?: return super.bounds(context)
        return windowManager.currentWindowMetrics.bounds
    }

    companion object {
        @JvmField
        val c: c_2 = d_2()
    }
}

/** Calculates window metrics for API 34 and up; [c] is the shared one. */
class f_2 : d_2() {
    companion object {
        @JvmField
        val c: c_2 = f_2()
    }
}
