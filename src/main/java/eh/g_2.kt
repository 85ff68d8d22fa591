package eh

/** Supplies an instance ([getInstance]). */
interface g_2 {
    fun getInstance(): Any
}
