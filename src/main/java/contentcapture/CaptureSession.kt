package contentcapture

import platform.ComposeHostView
import java.util.concurrent.ConcurrentLinkedQueue

/** What a content-capture event reports about a node. */
enum class CaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR }

/** One content-capture event: node [id] at [timestamp], of [type], with its [structure] (null when it left). */
class CaptureEvent(
    @JvmField val id: Int,
    @JvmField val timestamp: Long,
    @JvmField val type: CaptureEventType,
    @JvmField val structure: Any?,
)

/**
 * A set of node ids in open-addressing form: [elements] by slot, and one metadata byte per slot
 * in [metadata] (eight to a long; a byte below 0x80 marks a full slot).
 */
class IdSet(@JvmField var elements: IntArray, @JvmField var metadata: LongArray)

/**
 * Content capture of a Compose view (the change checker DispatchRunnable kind 21 runs): nodes
 * seen last time, events waiting to be sent, and the channel that signals changes.
 */
open class CaptureSession(@JvmField val view: ComposeHostView) {
    @JvmField var previousIds: IdSet = IdSet(IntArray(0), LongArray(0))
    @JvmField var previousRoot: Any? = null
    @JvmField val pendingEvents = ArrayList<CaptureEvent>()
    @JvmField var eventTime: Long = 0L
    @JvmField val changes = ConcurrentLinkedQueue<Any>()
    @JvmField var checkPending: Boolean = false
    private var nodes: Map<Int, Any?> = emptyMap()

    /** Whether the system asked for content capture; off here. */
    open fun isEnabled(): Boolean = false

    /** The nodes on screen now, by id. */
    open fun currentNodes(): Map<Int, Any?> = nodes

    /** Queues appear events for nodes under [root] that were not under [previous]. */
    open fun sendAppearEvents(root: Any?, previous: Any?) {}

    /** Keeps [current] as the nodes the next check compares against. */
    open fun recordCurrentNodes(current: Map<Int, Any?>) {
        nodes = current
    }

    /** Hands the queued events on and clears them. */
    open fun flushEvents() {
        pendingEvents.clear()
    }
}
