package textfield

/** An editing session; [current] is its present value. */
interface TextFieldSession {
    fun current(): Any?
}
