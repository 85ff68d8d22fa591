package wh

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Clamping and descriptor-building helpers, as the compiled code calls them. */
object t1_2 {
    @JvmStatic
    fun l(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun k(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The main-axis size of a pager's viewport (its height when vertical, else its width). */
    @JvmStatic
    fun x(layoutInfo: app.pager.internal.PagerLayoutInfo): Int {
        val size = layoutInfo.e()
        return if (layoutInfo.e == androidx.compose.foundation.gestures.Orientation.Vertical) (size and 0xFFFFFFFFL).toInt() else (size shr 32).toInt()
    }

    /** A descriptor named [serialName] of [kind], its elements added by [builder]. */
    @OptIn(InternalSerializationApi::class)
    fun g(
        serialName: String?,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName!!, kind, *typeParameters, builder = builder)

    /**
     * Moves a scrollable's [state] to [target], in compiled form (SuspendBlock case 4). Shape-only
     * stand-in of a library internal: it reports the move as done.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(state: n0.f_2, target: ak.u_2, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
