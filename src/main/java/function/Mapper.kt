package function

/** Maps one value to another; one of the single-method roles DispatchingCallback plays. */
interface Mapper {
    fun apply(input: Any?): Any?
}
