package md

import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.Preconditions
import java.io.IOException

/*
 * Glide's util classes under their compiled names, with the members app.util.MultiTaskHandler
 * (kinds 6 and 7) uses.
 */

/** Glide's LRU cache, by its compiled member names: [b] reads, [e] stores. */
class k(size: Long) : LruCache<Any, Any>(size) {
    fun b(key: Any): Any? = get(key)

    fun e(key: Any, value: Any?): Any? = put(key, value)
}

/** The hex tables of SHA-256 disk-cache keys. */
object o_2 {
    /** The hex digits, lower case. */
    @JvmField
    val a: CharArray = "0123456789abcdef".toCharArray()

    /** The one shared buffer a SHA-256 digest's 64 hex characters are written to (lock it while in use). */
    @JvmField
    val b: CharArray = CharArray(64)
}

/** Argument checks. */
object f_2 {
    /** Returns [arg], or throws NullPointerException with [message] when it is null. */
    @JvmStatic
    fun c(arg: Any?, message: String): Any? = Preconditions.checkNotNull(arg, message)
}

/** An input stream that records the IOException its source threw ([c]), for the decoder to rethrow. */
class e_2 {
    @JvmField
    var c: IOException? = null
}
