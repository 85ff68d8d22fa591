package ds

/**
 * A TLS handshake (TaskRunner kind 5), by its compiled name: [e] supplies its peer certificates.
 * Shape-only stand-in of a library internal.
 */
class k(@JvmField val e: Certificates?) {
    /** Supplies the peer certificates ([a]). */
    fun interface Certificates {
        fun a(): Any?
    }
}
