package maps

/** Map builders by their compiled names. */
object MapFactory {
    /** A map holding only [entry]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun singleEntry(entry: Pair<Any?, Any?>): Map<String, String?> = mapOf(entry) as Map<String, String?>
}
