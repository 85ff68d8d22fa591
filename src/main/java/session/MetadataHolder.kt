package session

/** A crash-reporting session's metadata: the store (a persistence.MetadataStore) and the session id. */
class MetadataHolder(@JvmField val store: Any?, @JvmField val sessionId: Any?)
