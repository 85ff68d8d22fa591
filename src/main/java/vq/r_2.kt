package vq

/** The producer scope of a channel flow, by its compiled name. */
typealias r_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
