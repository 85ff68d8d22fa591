package l2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A nested-scroll connection (NestedScrollConnection) with its members in compiled form, as the
 * pager internals implement it. Offsets and velocities are packed in a long (x in the high 32
 * bits, y in the low 32, as float bits); a source is 1 for user input and 2 for a fling.
 * [p] is onPreScroll, [D] onPostScroll and [S] onPostFling (answering a boxed r3.q_2).
 */
interface a_2 : NestedScrollConnection {
    fun S(consumed: Long, available: Long, continuation: Continuation<Any?>): Any?

    fun p(source: Int, available: Long): Long

    fun D(source: Int, consumed: Long, available: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        offset(p(sourceCode(source), available.packedValue))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        offset(D(sourceCode(source), consumed.packedValue, available.packedValue))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { S(pack(consumed.x, consumed.y), pack(available.x, available.y), it) }
        val packed = (result as r3.q_2).a
        return Velocity(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}

private fun sourceCode(source: NestedScrollSource): Int = when (source) {
    NestedScrollSource.UserInput -> 1
    NestedScrollSource.SideEffect -> 2
    else -> 0
}

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun offset(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
