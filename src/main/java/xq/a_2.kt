package xq

import kotlinx.coroutines.CancellationException

/** Stops a flow early; [b] is the collector that raised it, so only that one swallows it. */
class a_2(@JvmField val b: Any) : CancellationException("Flow was aborted, no more elements needed")
