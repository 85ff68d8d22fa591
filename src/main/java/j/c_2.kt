package j

/** Builds the ORTB "regs" object sent with bid requests, from the current consent state. */
interface c_2 {
    fun createConsentState(): Any
}
