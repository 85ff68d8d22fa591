package xq

/** The upstream of a flow operator, by its compiled name. */
typealias x_2 = kotlinx.coroutines.flow.Flow<Any?>
