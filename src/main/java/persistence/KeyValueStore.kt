package persistence

/** Keys and values kept for a crash report. */
class KeyValueStore {
    @JvmField val entries = HashMap<String, String>()
}

/** Writes a session's keys ([isInternal] ones apart from the user's). */
fun interface MetadataStore {
    fun write(sessionId: String, keys: Map<String, String>, isInternal: Boolean)
}
