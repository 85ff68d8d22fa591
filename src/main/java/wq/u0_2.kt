package wq

/** The upstream flow of an operator, by its compiled name. */
typealias u0_2 = kotlinx.coroutines.flow.Flow<Any?>
