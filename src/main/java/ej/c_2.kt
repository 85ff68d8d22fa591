package ej

/** A callback in compiled form (a suspend function of one value). */
typealias c_2 = (Any?, Any?) -> Any?
