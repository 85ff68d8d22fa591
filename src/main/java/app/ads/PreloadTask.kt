/*
 * Holds three untyped values and a branch number, and runs one deferred action when invoked. Each
 * branch casts the values to the types it needs and runs its action. The actions cover chained
 * fullscreen preloading, AppLovin and Yandex view-attach reports, the bring-into-view request
 * queue, slot-table and frame work, lazy list provider construction and XML parser calls. The
 * secondary constructors fix the argument order for two call shapes. A value of the wrong type for
 * the chosen branch fails with ClassCastException only at invoke time, and any branch number not
 * listed, negatives included, falls to the last case.
 */
package app.ads

import android.content.Context
import ads.applovin.AppLovinAdapter
import changes.EditList
import changes.FrameSource
import androidx.compose.runtime.collection.MutableVector as ItemVector
import com.inmobi.media.M0
import com.inmobi.media.Ng
import com.inmobi.media.Wl
import errors.Errors
import focus.RequesterNode
import frames.TraceFrame
import functions.ContentCallback
import functions.MappingCallback
import functions.ThunkSupplier
import androidx.compose.ui.geometry.Rect as Bounds
import items.ItemFactory
import androidx.compose.ui.layout.LayoutCoordinates as LayoutHandle
import k0.h_2 as ListIntervals
import lazylist.ListItemProvider
import androidx.compose.foundation.lazy.LazyListState as ListLayoutState
import androidx.compose.foundation.lazy.LazyItemScope as ListScope
import modifiers.RectProvider
import ads.fullscreen.AdNetwork
import org.xmlpull.v1.XmlPullParser
import kotlin.ranges.IntRange as IndexSpan
import runtime.GroupAnchor
import runtime.GroupScope
import androidx.compose.runtime.MutableState as MutableCell
import androidx.compose.runtime.State as ObservedState
import runtime.PlayerControls
import runtime.SlotEditor
import runtime.SlotStore
import scrolling.AnimationHolder
import scrolling.BringRequest
import androidx.compose.foundation.gestures.BringIntoViewSpec as ScrollAnimationSpec
import scrolling.ScrollIntoViewNode
import adunits.FullScreenAdRef as AdSlot
import adunits.BannerAdUnit as BannerSlot
import adunits.NativeAdUnit as NativeSlot
import tracing.collectFrames
import unit.PackedSize
import app.ads.yandex.YandexAdapter
import kotlin.coroutines.resume
import focus.translate
import lazylist.position

// One deferred call per instance; [branch] picks which one runs.
class PreloadTask(
    val payload: Any?,
    val owner: Any?,
    val extra: Any?,
    val branch: Int,
) : ThunkSupplier {

    /**
     * Reorders the ad-manager arguments into payload, owner and extra order; the caller still
     * picks the branch.
     */
    constructor(
        owner: BaseAdManager,
        extra: AdSlot,
        payload: String,
        branch: Int,
    ) : this(payload, owner, extra, branch)

    /**
     * Always selects branch 4, storing the player controls, edit list and slot store as payload,
     * owner and extra.
     */
    constructor(
        payload: PlayerControls,
        owner: EditList,
        extra: SlotStore,
        scope: GroupScope,
    ) : this(payload, owner, extra, 4)

    /**
     * The casts run on every call, so a task can be invoked repeatedly as long as the stored
     * values keep their types.
     */
    override fun invoke(): Any? = when (branch) {
        0 -> {
            val bidderConfig = payload as String
            with(owner as AdPreloader) {
                // Only the first standard fullscreen placement chains a second load, for the
                // standard fullscreen placement, using the stored context; any other placement
                // does nothing here.
                if (bidderConfig == "First_Standard_Fullscreen_Bidder_AdUnits") {
                    // No slot options are passed, so this chained load does not schedule another
                    // PreloadTask from this branch.
                    cacheManager.loadAd(
                        extra as Context,
                        "Standard_Fullscreen_Bidder_AdUnits",
                        adType = "preload",
                    )
                }
            }
            Unit
        }

        // The banner and native AppLovin branches differ only in the ad unit type they report.
        1 -> {
            val placement = payload as String
            val bannerAdUnit = extra as BannerSlot
            (owner as AppLovinAdapter).settings.reportAdViewAttached(AdNetwork.APPLOVIN.networkName, placement, bannerAdUnit)
            Unit
        }

        2 -> {
            val placement = payload as String
            val nativeAdUnit = extra as NativeSlot
            (owner as AppLovinAdapter).settings.reportAdViewAttached(AdNetwork.APPLOVIN.networkName, placement, nativeAdUnit)
            Unit
        }

        3 -> {
            val mainContent = payload as ScrollIntoViewNode
            val owningLayer = owner as AnimationHolder
            val rendered = extra as ScrollAnimationSpec

            // Resume the newest requests while their bounds are already visible (or gone).
            val queue = mainContent.requestQueue
            while (true) {
                val pending = queue.requests as ItemVector<*>
                if (pending.size == 0) {
                    break
                }
                // Only the newest request is checked, and the loop stops at the first one still
                // out of view. Older requests therefore stay queued even if their own bounds are
                // visible.
                val visitedLayer = pending[pending.size - 1] as BringRequest
                val bounds = visitedLayer.currentBounds.invoke() as Bounds?
                if (bounds != null && !mainContent.isFullyVisible(bounds, mainContent.viewportSize)) {
                    break
                }
                // The queue is read again before removal, and the element popped is the same last
                // request that was just checked.
                val remaining = queue.requests as ItemVector<*>
                (remaining.removeAt(remaining.size - 1) as BringRequest).continuation.resume(Unit)
            }

            // Focus tracking switches off once the focused bounds are fully visible; it stays on
            // when there are no focused bounds.
            if (mainContent.trackFocus) {
                val rootNode = mainContent.focusedBounds()
                if (rootNode != null && mainContent.isFullyVisible(rootNode, mainContent.viewportSize)) {
                    mainContent.trackFocus = false
                }
            }
            // The animation is launched whether or not requests remain, and the new job replaces
            // the one stored on the holder.
            owningLayer.job = ScrollIntoViewNode.launchAnimation(mainContent, rendered)
            Unit
        }

        4 -> {
            val binding = payload as PlayerControls
            val slotApi = owner as EditList
            val slotTable = extra as SlotStore

            // Each piece of state is saved before it is replaced. The finally blocks restore it in
            // reverse order, so the binding and recorder return to their prior values whatever the
            // inner block throws.
            val oldManager = binding.editRecorder
            val previousManager = oldManager.edits
            try {
                oldManager.edits = slotApi
                val oldSlot = binding.slotReader
                val oldAnchor = binding.pendingCounts
                val oldHead = binding.pendingMap

                // Pending counts and map are cleared for the inner block and restored from the
                // saved copies.
                binding.pendingCounts = null
                binding.pendingMap = null

                try {
                    binding.slotReader = slotTable
                    val wasEnabled = oldManager.enabled
                    try {
                        oldManager.enabled = false
                        // Always fails; the saved state is put back on the way out.
                        throw NullPointerException()
                    } finally {
                        oldManager.enabled = wasEnabled
                    }
                } finally {
                    binding.slotReader = oldSlot
                    binding.pendingCounts = oldAnchor
                    binding.pendingMap = oldHead
                }
            } finally {
                oldManager.edits = previousManager
            }
        }

        5 -> {
            val minSlot = payload as GroupAnchor?
            val response = owner as SlotEditor
            val frameSource = extra as FrameSource

            // A non-null anchor moves the editor by the gap from the current position; an anchor
            // at index 7 with position 3 moves by 4. A null anchor leaves the position unchanged.
            minSlot?.let { response.moveBy(response.anchorIndex(it) - response.position) }

            val scrollView = response.position

            val pageRange = collectFrames(response, null, scrollView, null)
            // The first collected frame's offset selects the cached frames; it is null when no
            // frames were collected.
            val firstPageIndex = pageRange.firstOrNull()?.offset

            val cached = frameSource.framesFor(firstPageIndex)
            // When cached frames exist for that offset, the first cached frame is dropped and a
            // frame carrying the offset is appended. For example, cached [a, b] becomes [b,
            // frame(offset)].
            val repositioned = if (firstPageIndex != null && cached.isNotEmpty()) {
                val prefixClone = cached.first()
                cached.drop(1) + listOf(TraceFrame(null, firstPageIndex))
            } else {
                cached
            }

            // The result lists the adjusted cached frames first, then the freshly collected ones.
            repositioned + pageRange
        }

        6 -> {
            val launched = payload as ObservedState<*>
            val resPair = owner as ListLayoutState
            val listBuilder = extra as ListScope

            // The provider is built from the list state, the interval value read from the state at
            // this moment, the item scope, and a value derived from the nearest index range and
            // those intervals.
            val coroutineScope = resPair.position
            val newPromise = launched.value as ListIntervals
            val effectScope = androidx.compose.foundation.lazy.layout.e_2(
                coroutineScope.nearestRange.value as IndexSpan,
                newPromise,
            )
            ListItemProvider(resPair, newPromise, listBuilder, effectScope)
        }

        // The banner and native Yandex branches mirror the AppLovin ones and change only the
        // network name reported.
        7 -> {
            val placement = payload as String
            val bannerAdUnit = extra as BannerSlot
            (owner as YandexAdapter).settings.reportAdViewAttached(AdNetwork.YANDEX.networkName, placement, bannerAdUnit)
            Unit
        }

        8 -> {
            val placement = payload as String
            val nativeAdUnit = extra as NativeSlot
            (owner as YandexAdapter).settings.reportAdViewAttached(AdNetwork.YANDEX.networkName, placement, nativeAdUnit)
            Unit
        }

        // Both callbacks are read from their cells at invoke time. The count comes from invoking
        // the nested supplier and is converted to Int from any Number.
        9 -> ItemFactory(
            (payload as MutableCell<*>).value as ContentCallback,
            (owner as MutableCell<*>).value as MappingCallback,
            ((extra as ThunkSupplier).invoke() as Number).toInt(),
        )

        // Null local bounds give a null result. Otherwise the bounds are translated by the negated
        // offset the scroll node computes for them.
        10 -> RequesterNode.localBounds(
            payload as RequesterNode,
            owner as LayoutHandle,
            extra as RectProvider,
        )?.let {
            val focusRect = it
            val adParent = payload as RequesterNode
            val adHeight = adParent.scrollNode
            // A zero packed viewport size means the scroll node has not been placed yet, and this
            // is reported as an illegal state.
            if (PackedSize.sameSize(adHeight.viewportSize, 0L)) {
                Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
            }
            // The xor flips the sign of both packed coordinates.
            focusRect.translate(
                adParent.scrollNode.computeOffset(
                    focusRect,
                    adParent.scrollNode.viewportSize,
                ) xor -0x7FFFFFFF80000000L,
            )
        }

        // The two parser branches select different Wl.a overloads by the third argument's type: a
        // list here, an int reference in branch 12.
        11 -> Wl.a(
            payload as XmlPullParser,
            owner as Wl,
            extra as ArrayList<*>,
        )

        12 -> Wl.a(
            payload as XmlPullParser,
            owner as Wl,
            extra as kotlin.jvm.internal.Ref.IntRef,
        )

        else -> com.inmobi.media.e_2.a(
            payload as ThunkSupplier,
            owner as M0,
            extra as Ng,
        )
    }
}
