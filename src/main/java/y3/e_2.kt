package y3

/**
 * A solver variable of the constraint-layout solver (its SolverVariable), by its compiled name,
 * with the one member read: [i], its goal strength for each of the 9 strength levels.
 */
class e_2 {
    @JvmField
    val i: FloatArray = FloatArray(9)
}
