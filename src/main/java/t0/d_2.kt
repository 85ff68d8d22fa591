package t0

/** Holds an action [d] that is run on a [g_2] session. */
class d_2(@JvmField val d: (g_2) -> Any?)
