package text

import java.nio.charset.Charset

/** The text encodings the readers use. */
object TextEncodings {
    @JvmField
    val defaultEncoding: Charset = Charsets.UTF_8
}
