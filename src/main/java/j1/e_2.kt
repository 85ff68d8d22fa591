package j1

/** A growable vector by its compiled name: [a] holds the items, the first [d] of them in use. */
class e_2<T>(@JvmField var a: Array<T?>, @JvmField var d: Int = 0) {
    /** Removes the first [element]; true when it was there. */
    fun j(element: T): Boolean {
        for (i in 0 until d) {
            if (a[i] == element) {
                System.arraycopy(a, i + 1, a, i, d - i - 1)
                d--
                a[d] = null
                return true
            }
        }
        return false
    }
}
