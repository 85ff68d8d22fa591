package app.hex

private const val DIGITS = "0123456789abcdef"

/**
 * Writes bytes [from] until [to] of this long (byte 0 the most significant) into [buffer] from
 * [offset], as two lowercase hex digits each.
 */
fun Long.writeHex(from: Int, to: Int, buffer: ByteArray, offset: Int) {
    var at = offset
    for (index in from until to) {
        val byte = (this ushr ((7 - index) * 8)).toInt() and 0xFF
        buffer[at++] = DIGITS[byte ushr 4].code.toByte()
        buffer[at++] = DIGITS[byte and 0xF].code.toByte()
    }
}
