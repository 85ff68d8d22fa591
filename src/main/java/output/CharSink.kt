package output

/** Where JSON text is written (kotlinx-serialization's JSON writer shape). */
interface CharSink {
    fun appendChar(v: Char)
    fun appendQuoted(text: String)
    fun appendRaw(text: String)
    fun writeLong(v: Long)
}
