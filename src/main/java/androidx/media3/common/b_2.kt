package androidx.media3.common

/** A media format, by its compiled name: [m] is its sample MIME type. */
class b_2(@JvmField val m: String?)
