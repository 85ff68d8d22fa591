package instances

/** Builds a new, empty instance of the type a JSON reader fills in. */
interface ObjectConstructor {
    fun construct(): Any
}
