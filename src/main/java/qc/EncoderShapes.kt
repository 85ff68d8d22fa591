package qc

import java.io.File

/** Glide's encoding options. */
typealias h_2 = com.bumptech.glide.load.Options

/**
 * A resource encoder: [g] writes resource [o] to [file] and says whether it succeeded; [c] is the
 * encode strategy it uses for the given options.
 */
interface k {
    fun g(o: Any, file: File, h: h_2): Boolean

    fun c(request: h_2): Int
}
