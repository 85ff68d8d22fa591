package oh

/** A holder R8 merged with other roles, chosen by [kind]. */
class h_2(@JvmField val kind: Int)
