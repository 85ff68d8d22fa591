package kq

/** An int range. */
typealias h_2 = IntRange
