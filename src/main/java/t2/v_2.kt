package t2

/** Converts positions, by its compiled name: [C] turns a local position into a screen one (both packed). */
interface v_2 {
    fun C(position: Long): Long
}
