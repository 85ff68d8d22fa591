package state

/** A part whose state can be put back to its starting point. */
interface Resettable {
    fun reset()
}
