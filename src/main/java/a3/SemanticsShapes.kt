package a3

/* Shapes of the semantics receiver, by their compiled names. */

/** A semantics receiver. */
interface z_2

/** A semantics receiver that [f] sets a property on (key, value). */
interface l : z_2 {
    fun f(key: Any?, value: Any?)
}
