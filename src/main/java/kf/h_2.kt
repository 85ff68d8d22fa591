package kf

/** Shape of a drag handle, by its compiled name: [c] releases it. */
interface h_2 {
    fun c()
}
