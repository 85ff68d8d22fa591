package j8

/** What a loader does after an error: action [a] (0 retry, 1 retry and reset the count, 2 fatal, 3 stop), after [b] ms. */
class e_2(@JvmField val a: Int, @JvmField val b: Long)
