package q2

/*
 * SubcomposeLayout internals, by their compiled names. Shape-only stand-ins of library internals:
 * they carry what TaskRunner reads, no behaviour of their own.
 */

/**
 * The state of one subcomposed slot: [g] its active state, [c] its composition (null until
 * composed), [d] set when it must recompose (TaskRunner kinds 16 and 17).
 */
abstract class f0_2 {
    abstract val g: Any?
    abstract val c: Composition?

    @JvmField
    var d: Boolean = false

    /** A composition that can be deactivated ([l]). */
    interface Composition {
        fun l()
    }
}

/** A subcompose layout's state; [a] is the state of its subcompositions (TaskRunner kind 17). */
interface n1_2 {
    fun a(): Subcompositions

    /**
     * The subcompositions of layout node [b]: [o] is the child count last measured, [g] the slot
     * states by slot id.
     */
    interface Subcompositions {
        val b: s2.h0_2
        val o: Int
        val g: SlotMap
    }

    /** An open-addressing map: [a] its metadata words (one byte a slot), [c] its values. */
    interface SlotMap {
        val a: LongArray
        val c: Array<Any?>
    }
}
