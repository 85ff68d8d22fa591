package wq

/** A state flow, by its compiled name. */
typealias e1_2 = kotlinx.coroutines.flow.StateFlow<Any?>
