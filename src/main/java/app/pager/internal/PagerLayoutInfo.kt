package app.pager.internal

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A pager's measured layout as the pager internals read it: [b] the page size, [c] the spacing
 * between pages, [d] the content padding after the pages, [f] where the viewport starts (minus the
 * padding before the pages), [g] where it ends, [h] the pages laid out beyond the viewport, [n]
 * the snap position, over [measureResult] in [scope]. [a] holds the visible pages, [e] the
 * orientation, and [e()][e] the packed viewport size (width in the high 32 bits).
 */
class PagerLayoutInfo(
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val h: Int,
    @JvmField val n: e0.l,
    @JvmField val measureResult: q2.r0_2,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField
    var a: List<PageMeasurer> = emptyList()

    @JvmField
    var e: Orientation = Orientation.Horizontal

    fun e(): Long = (measureResult.width.toLong() shl 32) or (measureResult.height.toLong() and 0xFFFFFFFFL)

    companion object {
        /** The layout of a real pager, [info], in this shape. */
        @JvmStatic
        fun of(info: androidx.compose.foundation.pager.PagerLayoutInfo): PagerLayoutInfo {
            val size = info.viewportSize
            val result = object : q2.r0_2 {
                override val width: Int = size.width
                override val height: Int = size.height

                override fun a(): Map<*, *> = emptyMap<Any?, Any?>()

                override fun b() {}
            }
            val snap = e0.l { layoutSize, itemSize, before, after, index, count ->
                info.snapPosition.position(layoutSize, itemSize, before, after, index, count)
            }
            return PagerLayoutInfo(
                info.pageSize, info.pageSpacing, info.afterContentPadding, info.viewportStartOffset,
                info.viewportEndOffset, info.beyondViewportPageCount, snap, result, CoroutineScope(EmptyCoroutineContext),
            ).also { layout ->
                layout.e = info.orientation
                layout.a = info.visiblePagesInfo.map { page ->
                    PageMeasurer(page.index, info.pageSize, emptyList<Any>(), 0L, page.key, null, LayoutDirection.Ltr)
                        .also { it.position = page.offset }
                }
            }
        }
    }
}
