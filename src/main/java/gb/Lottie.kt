package gb

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import java.io.InputStream
import java.util.zip.ZipInputStream

/** A parsed Lottie file, or why it failed. */
typealias y_2 = com.airbnb.lottie.LottieResult<LottieComposition>

/** Lottie parsing, by its compiled names. */
object l {
    /** Parses a .lottie / zip stream, cached under [cacheKey]. */
    @JvmStatic
    fun g(context: Context, stream: ZipInputStream, cacheKey: String?): y_2 =
        LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey)

    /** Parses a JSON stream, cached under [cacheKey]. */
    @JvmStatic
    fun d(stream: InputStream, cacheKey: String?): y_2 = LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey)
}
