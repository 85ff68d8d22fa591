package a1

/** R8's name for a function of no arguments (Function0). */
typealias i_2 = () -> Any?
