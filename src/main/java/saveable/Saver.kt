package saveable

/** A saver of one remembered value, as the saveable holder keeps it. */
typealias Saver = androidx.compose.runtime.saveable.Saver<Any?, Any>
