package eq

/*
 * R8's names for Kotlin's function types over untyped values (kotlin.jvm.functions.Function0/1/2).
 * Java callers use the kotlin.jvm.functions interfaces directly.
 */

/** A function of two values (also the compiled form of a suspend function of one value). */
typealias e_2 = (Any?, Any?) -> Any?

/** A function of one value. */
typealias c_2 = (Any?) -> Any?

/** A function of no value. */
typealias a_2 = () -> Any?
