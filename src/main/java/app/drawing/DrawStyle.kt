package app.drawing

/** How shapes and text are drawn: filled ([Fill]) or outlined ([Stroke]). */
abstract class DrawStyle

/** Filled. */
class Fill private constructor() : DrawStyle() {
    companion object {
        @JvmField
        val INSTANCE = Fill()
    }
}

/** Outlined [width] wide; [cap] 0 butt, 1 round, 2 square; [join] 0 miter, 1 round, 2 bevel. */
class Stroke(
    @JvmField val width: Float,
    @JvmField val miter: Float,
    @JvmField val cap: Int,
    @JvmField val join: Int,
) : DrawStyle() {
    override fun equals(other: Any?): Boolean =
        other is Stroke && other.width == width && other.miter == miter && other.cap == cap && other.join == join

    override fun hashCode(): Int = ((width.hashCode() * 31 + miter.hashCode()) * 31 + cap) * 31 + join
}
