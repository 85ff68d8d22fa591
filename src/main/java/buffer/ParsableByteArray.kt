package buffer

/** A fixed scratch buffer; [a] holds the bytes (media3 ParsableByteArray's data, by its compiled name). */
class ParsableByteArray(size: Int) {
    @JvmField val a: ByteArray = ByteArray(size)
}
