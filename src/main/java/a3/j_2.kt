package a3

/** A holder whose [c] is the vector of its registered items (a j1.e_2). */
class j_2(@JvmField var c: Any?)
