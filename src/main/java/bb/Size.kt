package bb

/** A size of [a] by [b]; [c] is the original size (both undefined). */
class e_2(@JvmField val a: b_2, @JvmField val b: b_2) {
    companion object {
        @JvmField
        val c = e_2(b_2.a, b_2.a)
    }
}

/** One dimension of a size: a pixel count, or undefined ([a]). */
sealed class b_2 {
    class Pixels(@JvmField val px: Int) : b_2()

    object Undefined : b_2()

    companion object {
        @JvmField
        val a: b_2 = Undefined
    }
}
