package x0

/** A resource closed when its effect leaves the composition. */
interface b_2 {
    fun close()
}

/** A holder whose state [c] (an h1.i2_2) holds the [b_2] to close. */
class c_2(@JvmField val c: Any?)
