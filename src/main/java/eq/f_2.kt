package eq

/** A function of three values (R8's Function3): the compiled form of a composable lambda with a scope (scope, composer, changed). */
typealias f_2 = (Any?, Any?, Any?) -> Any?
