package app.layout

import app.alignment.AlignmentKey

/**
 * A layout node as its alignment lines are gathered: whether it [isPlaced], its own lines
 * ([lookup]), and the chain of frames ([frame], each with its [Frame.parent]) it is drawn through.
 */
class LayoutNode(private val frame: Frame) {
    @JvmField
    var isPlaced = false

    private val lines = Lines()

    fun lookup(): Lines = lines

    /** Lays the node out again, so its lines are current. */
    fun reset() {
        lines.dirty = false
    }

    fun frame(): Frame = frame

    /** A node's alignment lines ([map]: line to position); [dirty] until laid out. */
    class Lines {
        @JvmField
        var dirty = false

        @JvmField
        val map = HashMap<AlignmentKey, Int>()
    }

    /** One frame of a node, with the lines it adds ([lines]) and the frame it sits in ([parent]). */
    class Frame(@JvmField val parent: Frame?) {
        @JvmField
        val lines = HashMap<AlignmentKey, Int>()
    }
}
