package dao

/** The insert statement of one entity of [database] (kind picks which). Shape-only stand-in of a library internal: it carries what ServiceState reads, no behaviour of its own. */
class InsertionAdapter(val database: Any?, val kind: Int)
