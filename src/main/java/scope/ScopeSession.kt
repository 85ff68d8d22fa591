package scope

/** A session that is closed when its work ends. */
interface ScopeSession {
    fun close()
}
