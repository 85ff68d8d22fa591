package ie

/*
 * Library internals by their compiled names (TaskRunner kind 9). Shape-only stand-ins: they carry
 * what TaskRunner passes, no behaviour of their own.
 */

/** The owner TaskRunner kind 9 builds an [a_2] for. */
interface b_2

/** A value built for [a] with [b] (the kind TaskRunner passes, 0). */
class a_2(@JvmField val a: b_2, @JvmField val b: Int)
