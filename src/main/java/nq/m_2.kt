package nq

/** Shape of a text matcher applied to a char sequence. */
interface m_2 {
    fun a(input: CharSequence?): Any?
}
