package n6

import java.io.IOException

/**
 * A DASH media source, by its compiled name: [q] sends its load events, [u] takes a manifest load
 * error, [t] a cancelled load, [v] a new manifest ([L] is the clock offset).
 */
abstract class f_2(@JvmField val q: EventDispatcher) {
    @JvmField
    var L: Long = 0L

    abstract fun u(error: IOException)

    abstract fun t(loadable: y6.o_2)

    abstract fun v(fromManifest: Boolean)

    /** Sends load events: [g] an error, [e] a completed load. */
    interface EventDispatcher {
        fun g(info: u6.r_2, dataType: Int, trackType: Int, format: Any?, selectionReason: Int, selectionData: Any?, startMs: Long, endMs: Long, error: IOException, cancelled: Boolean)

        fun e(info: u6.r_2, dataType: Int, trackType: Int, format: Any?, selectionReason: Int, selectionData: Any?, startMs: Long, endMs: Long)
    }
}
