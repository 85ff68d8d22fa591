package app.session

import app.draw.DrawScope

/** The draw session of a context: [db] is the canvas it draws on. */
class DrawSession(private val canvas: DrawScope.Canvas) {
    fun db(): DrawScope.Canvas = canvas
}
