package app.util

/** The one shared empty byte array ([value]). */
object SharedBytes {
    @JvmField
    val value = ByteArray(0)
}
