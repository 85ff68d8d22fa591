package streams

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

/** Reads text from [stream] in [charset]. */
class TextReader(stream: InputStream, charset: Charset) : InputStreamReader(stream, charset)
