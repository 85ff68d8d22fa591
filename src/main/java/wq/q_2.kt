package wq

/** A flow of untyped values, as takeWhile's upstream is cast (see also wq.i_2). */
typealias q_2 = kotlinx.coroutines.flow.Flow<Any?>
