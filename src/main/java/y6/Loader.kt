package y6

import android.net.Uri
import java.io.IOException

/*
 * Shapes of Media3's loader, by their compiled names, with the members pb.d_2 implements and reads.
 */

/** Told when a load fails ([m], answering what to do next), is cancelled ([o]) or completes ([i]). */
interface g_2 {
    fun m(loadable: i_2, error: IOException, errorCount: Int): j8.e_2

    fun o(loadable: i_2, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)

    fun i(loadable: i_2, elapsedRealtimeMs: Long, loadDurationMs: Long)
}

/** Something a loader loads. */
interface i_2

/**
 * A loadable that parses what it reads: task id [b], data type [d], its data source [e] (with the
 * last opened uri), and the parsed result [g].
 */
class o_2(@JvmField val b: Long, @JvmField val d: Int) : i_2 {
    @JvmField
    val e = Source()

    @JvmField
    var g: Any? = null

    class Source {
        @JvmField
        var d: Uri = Uri.EMPTY
    }
}

/** Load error actions. */
object l {
    /** Stop: do not retry. */
    @JvmField
    val e = j8.e_2(3, -9223372036854775807L)
}
