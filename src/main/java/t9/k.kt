package t9

/** A 96-bit unsigned value as three 32-bit words: [b] high, [c] middle, [d] low (TaskRunner kind 27). */
class k(@JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
