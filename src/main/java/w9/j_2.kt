package w9

/**
 * A window-info tracker: [c] is the backend it asks (an x9.a_2 for layout changes; pb.d_2 reads it
 * as its metrics decorator).
 */
class j_2(@JvmField val c: Any?)
