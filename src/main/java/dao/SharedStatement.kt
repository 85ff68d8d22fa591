package dao

/** A reusable statement of [database] (kind picks which). Shape-only stand-in of a library internal: it carries what ServiceState reads, no behaviour of its own. */
class SharedStatement(val database: Any?, val kind: Int)
