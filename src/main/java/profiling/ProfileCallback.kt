package profiling

/** Hears how installing the app's baseline profile went. */
interface ProfileCallback {
    fun logCompressedProfile()

    fun reportResult(i: Int, o: Any?)
}
