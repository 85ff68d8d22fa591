package a7

/**
 * A zip archive's end-of-central-directory record: [a] entries start at offset [b] of the file;
 * [c] is the length of the archive comment.
 */
class r_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Int)
