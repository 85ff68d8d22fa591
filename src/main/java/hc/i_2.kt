package hc

/** A transaction block in compiled form (a suspend function of its scope). */
typealias i_2 = (Any?, Any?) -> Any?
