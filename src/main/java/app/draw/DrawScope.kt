package app.draw

import android.graphics.Path

/**
 * A draw pass's scope: [session] is the draw context it draws through, with the canvas ([Session.db]),
 * the node being drawn ([Session.owner]), its layer state ([Session.state]) and the size it can
 * save ([Session.savepoint]) and put back ([Session.rollbackTo]).
 */
open class DrawScope(private val context: Session) {
    fun session(): Session = context

    /** The draw context of one pass. */
    class Session(@JvmField val owner: Any?, @JvmField val state: Any?, private val canvas: Canvas) {
        /** The packed size being drawn. */
        @JvmField
        var size = 0L

        fun savepoint(): Long = size

        fun rollbackTo(saved: Long) {
            size = saved
        }

        fun db(): Canvas = canvas
    }

    /**
     * A canvas as the draw roles use it: [beginTx] saves its state, [endTx] restores it, and
     * [upsert] clips it to a path (op 1 intersects, any other op clips the path out).
     */
    class Canvas(@JvmField val canvas: android.graphics.Canvas) {
        fun beginTx() {
            canvas.save()
        }

        fun endTx() {
            canvas.restore()
        }

        fun upsert(path: Any, op: Int) {
            if (path !is Path) return
            if (op == 1) canvas.clipPath(path) else canvas.clipOutPath(path)
        }
    }
}
