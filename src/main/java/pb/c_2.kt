package pb

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * A cache of downloaded Lottie files in the directory [a] gives (a File, or a function answering
 * one): [A] writes a download to a temp file, [w] is the directory, [k] names the files.
 */
class c_2(@JvmField val a: Any?) {
    /** The cache directory, made if missing. */
    fun w(): File {
        val provided = a
        val dir = if (provided is File) provided else (provided as () -> Any?).invoke() as File
        if (!dir.isDirectory) dir.mkdirs()
        return dir
    }

    /** Writes [stream] to the temp file of [url] and returns that file. */
    fun A(url: String, stream: InputStream, extension: b_2): File {
        val file = File(w(), k(url, extension, true))
        stream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        return file
    }

    companion object {
        /** The cache file name of [url]: its word characters, then the (temp) extension. */
        @JvmStatic
        fun k(url: String, extension: b_2, temp: Boolean): String =
            "lottie_cache_" + url.replace("\\W+".toRegex(), "") + if (temp) extension.tempExtension() else extension.extension
    }
}
