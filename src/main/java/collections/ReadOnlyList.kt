package collections

/** The read-only feature list an offer page takes (rq.a_2). */
typealias ReadOnlyList = rq.a_2<*>
