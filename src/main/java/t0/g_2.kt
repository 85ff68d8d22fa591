package t0

/** A session that can be closed, by its compiled name. */
interface g_2 {
    fun close()
}
