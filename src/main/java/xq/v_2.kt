package xq

/** A flow collector, by its compiled name. */
typealias v_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
