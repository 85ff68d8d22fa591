package qp

/** A pair of values, by its compiled name. */
typealias k<A, B> = Pair<A, B>
