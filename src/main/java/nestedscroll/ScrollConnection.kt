package nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import units.VelocityValue

/**
 * A Compose nested-scroll connection written with packed values: offsets as Offset's packed long,
 * velocities as VelocityValue, and the source as 1 (user input) or 2 (side effect, a fling).
 * Each default takes nothing.
 */
interface ScrollConnection : NestedScrollConnection {
    /** Before the child scrolls: the part of [available] this takes. */
    fun onNestedPreScroll(source: Int, available: Long): Long = 0L

    /** After the child scrolled [consumed]: the part of the leftover [available] this takes. */
    fun onNestedScrollDelta(source: Int, consumed: Long, available: Long): Long = 0L

    /** After the child's fling: the part of the leftover velocity [available] this takes. */
    suspend fun performFling(consumed: Long, available: Long): VelocityValue = VelocityValue(0L)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(onNestedPreScroll(sourceCode(source), available.packedValue))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(onNestedScrollDelta(sourceCode(source), consumed.packedValue, available.packedValue))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val taken = performFling(
            VelocityValue.pack(consumed.x, consumed.y),
            VelocityValue.pack(available.x, available.y)
        ).packed
        return Velocity(VelocityValue.x(taken), VelocityValue.y(taken))
    }

    private fun sourceCode(source: NestedScrollSource): Int =
        if (source == NestedScrollSource.UserInput) 1 else 2
}
