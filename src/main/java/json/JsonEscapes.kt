package json

/**
 * JSON string escapes by character code: a marker of 1 means "write [escapeStrings]", another
 * nonzero marker is the letter written after a backslash, 0 means the character is written as is.
 */
object JsonEscapes {
    @JvmField
    val escapeStrings: Array<String?> = arrayOfNulls<String>(93).also { s ->
        for (c in 0..0x1f) s[c] = "\\u" + Integer.toHexString(c).padStart(4, '0')
        s['"'.code] = "\\\""
        s['\\'.code] = "\\\\"
        s['\t'.code] = "\\t"
        s['\b'.code] = "\\b"
        s['\n'.code] = "\\n"
        s['\r'.code] = "\\r"
        s[0x0c] = "\\f"
    }

    @JvmField
    val escapeMarkers: ByteArray = ByteArray(93).also { m ->
        for (c in 0..0x1f) m[c] = 1
        m['"'.code] = '"'.code.toByte()
        m['\\'.code] = '\\'.code.toByte()
        m['\t'.code] = 't'.code.toByte()
        m['\b'.code] = 'b'.code.toByte()
        m['\n'.code] = 'n'.code.toByte()
        m['\r'.code] = 'r'.code.toByte()
        m[0x0c] = 'f'.code.toByte()
    }
}
