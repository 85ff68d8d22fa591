package r3

/** An integer offset packed into one long (x high, y low), boxed. */
class j_2(@JvmField val a: Long)
