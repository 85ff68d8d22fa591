package curves

/** An animation curve. */
interface CurveSpec

/** Hands out the curve of each animated value (by index). */
interface CurveProvider {
    fun get(i: Int): CurveSpec
}

/** A spring curve: its damping ratio, stiffness and the visibility threshold it settles at. */
class SpringCurve(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : CurveSpec

/**
 * One arc or line segment of a keyframe path between times [t1] and [t2], from ([x1], [y1]) to
 * ([x2], [y2]); [mode] is its arc orientation (1 and 2), 3 alternating, 4 and 5 straight lines.
 */
class CurveSegment(
    val mode: Int,
    val t1: Float,
    val t2: Float,
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float
)
