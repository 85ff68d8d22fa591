package app.platform

import app.draw.DrawScope
import app.drawing.AdDrawState

/** Holds the [action] a draw pass runs with its canvas and draw state, when there is one. */
class Observer(@JvmField val action: ((DrawScope.Canvas, AdDrawState) -> Unit)?)
