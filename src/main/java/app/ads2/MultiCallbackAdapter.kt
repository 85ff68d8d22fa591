/*
 * Routes nested-scroll, window-inset and Pangle ad-interaction callbacks to one target object, and
 * kind decides what that target must be. Both scroll methods and performFling cast target to
 * SheetScrollHost and move its offset state. onApplyWindowInsets branches on kind: 1 adjusts an
 * ActivityDelegate's action mode margins and status guard, 2 passes insets to a
 * CoordinatorLayout's child behaviors, 3 updates an AppBarLayout, and any other value re-registers
 * a SheetDialog's edge callback. The ad callbacks use kinds 4, 5 and 6, and every other value is
 * treated as rewarded. A kind that does not match target's real type makes the cast fail.
 */
package app.ads2

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import appcompat.ActivityDelegate
import bottomsheet.EdgeCallback
import bottomsheet.SheetDialog
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import contextcompat.Colors
import coordinator.ChildParams
import geometry.OffsetBits
import mediation.AdErrors
import nestedscroll.ScrollConnection
import pangle.AppOpenAdHolder
import pangle.InterstitialAdHolder
import pangle.NativeAdHolder
import pangle.RewardedAdHolder
import units.VelocityValue
import util.Packing
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot
import viewcompat.RootInsets
import viewcompat.ViewHelpers
import viewutils.ReflectedMethods
import widget.FitSystemWindows

import java.lang.reflect.Method
import java.util.Objects

/**
 * One object serving several callback roles; [kind] selects which role [target] plays.
 */
class MultiCallbackAdapter(val target: Any?, val kind: Int) :
    ScrollConnection, InsetsListener,
    PAGAppOpenAdInteractionListener,
    PAGInterstitialAdInteractionListener,
    PAGNativeAdInteractionListener,
    PAGRewardedAdInteractionListener {

    private fun doNothing() {}

    /**
     * Adds consumed's y to the drag accumulator and then moves the offset by at most one branch. A
     * negative y in either vector shifts the offset by consumed's y. Otherwise a positive
     * available y shifts it by that amount. The result packs x as 0 and y as the offset change
     * measured after setOffset. For example, offset 100 and consumed y -10 give setOffset(90), and
     * the result's y is whatever change actually took effect. When the host is disabled, or no
     * branch applies, the result is 0L.
     */
    override fun onNestedScrollDelta(
        source: Int,
        consumed: Long,
        available: Long
    ): Long {
        val host = target as SheetScrollHost
        val state = host.offsetState
        if (host.enabled.invoke() as Boolean) {
            val pending = state.dragAccumulator.read()
            val updated = OffsetBits.y(consumed) + pending
            state.dragAccumulator.write(updated)
            // This branch runs before the positive-available check, so a negative consumed y wins
            // even when available y is positive.
            if (OffsetBits.y(available) < 0.0f || OffsetBits.y(consumed) < 0.0f) {
                // before is the value the returned delta is measured from; current is read
                // separately only to build the new offset.
                val before = state.offset()
                val current = state.offset()
                state.setOffset(OffsetBits.y(consumed) + current)
                return Packing.packOffset(0.0f, state.offset() - before)
            }
            // The accumulator is cleared only when the child used nothing and a positive remainder
            // is left, which discards the value added just above.
            if (OffsetBits.y(consumed) == 0.0f && OffsetBits.y(available) > 0.0f) {
                state.dragAccumulator.write(0.0f)
            }
            if (OffsetBits.y(available) > 0.0f) {
                val before = state.offset()
                val current = state.offset()
                state.setOffset(OffsetBits.y(available) + current)
                return Packing.packOffset(0.0f, state.offset() - before)
            }
        }
        return 0L
    }

    /**
     * The default performFling runs first and its leftover velocity is kept. The sheet then
     * settles with available's y velocity, and the method returns that leftover minus what settle
     * used. For example, a leftover of 500 and a settle result of 300 return 200.
     */
    override suspend fun performFling(
        consumed: Long,
        available: Long
    ): VelocityValue {
        val remaining = super.performFling(consumed, available).packed
        val host = target as SheetScrollHost
        val state = host.offsetState
        val velocity = VelocityValue.y(available)
        val settled = settle(state, velocity, host.settleSpec, host.decaySpec)
        return VelocityValue(VelocityValue.minus(remaining, settled.packed))
    }

    /**
     * result starts as the incoming insets. Kind 2 may replace it with a behavior's output, and
     * kind 3 may set it to null before storing it.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        var result: InsetsSnapshot? = insets
        val owner = target
        when (kind) {
            1 -> {
                // Kept so the insets are rebuilt only when the top inset is changed below.
                val originalTop = insets.systemTop()
                val delegate = owner as ActivityDelegate
                val context: Context = delegate.context
                var newTop = insets.systemTop()
                val actionModeView = delegate.actionModeView
                val showGuard: Boolean
                // Without an action mode view that uses margin params there is nothing to adjust,
                // and the guard is hidden at the end.
                if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
                    val updateParams: Boolean
                    if (delegate.actionModeView.isShown) {
                        // Both rects are allocated together on first use and reused on later
                        // passes.
                        if (delegate.insetsRect == null) {
                            delegate.insetsRect = Rect()
                            delegate.localInsetsRect = Rect()
                        }
                        val insetsRect = delegate.insetsRect
                        val localInsetsRect = delegate.localInsetsRect
                        // insetsRect starts as the raw system insets. computeFitSystemWindows may
                        // rewrite it and fill localInsetsRect, and the margins are read from
                        // insetsRect afterward.
                        insetsRect.set(insets.systemLeft(), insets.systemTop(), insets.systemRight(), insets.systemBottom())
                        val subDecor = delegate.subDecor
                        if (Build.VERSION.SDK_INT >= 29) {
                            FitSystemWindows.compute(subDecor, insetsRect, localInsetsRect)
                        } else {
                            // Older platforms only expose this through reflection.
                            if (!ReflectedMethods.initialized) {
                                // The flag is set before the lookup, so a failed lookup is not
                                // retried on later passes.
                                ReflectedMethods.initialized = true
                                try {
                                    ReflectedMethods.computeFitSystemWindows = View::class.java.getDeclaredMethod(
                                        "computeFitSystemWindows", Rect::class.java, Rect::class.java
                                    )
                                    if (!ReflectedMethods.computeFitSystemWindows.isAccessible) {
                                        ReflectedMethods.computeFitSystemWindows.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                                }
                            }
                            // If the lookup failed the method stays null, and insetsRect keeps the
                            // raw system insets.
                            val method: Method? = ReflectedMethods.computeFitSystemWindows
                            if (method != null) {
                                try {
                                    method.invoke(subDecor, insetsRect, localInsetsRect)
                                } catch (e: Exception) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                                }
                            }
                        }
                        val top = insetsRect.top
                        val left = insetsRect.left
                        val right = insetsRect.right
                        // The guard's side margins come from the sub decor's own root insets, with
                        // 0 on each side when it has none.
                        val rootInsets = RootInsets.of(delegate.subDecor)
                        val rootLeft = if (rootInsets == null) 0 else rootInsets.systemLeft()
                        val rootRight = if (rootInsets == null) 0 else rootInsets.systemRight()
                        val marginsChanged: Boolean
                        // marginsChanged decides whether layoutParams is written back below.
                        // Setting layout params requests a new layout, so the write is skipped
                        // when nothing differs.
                        if (layoutParams.topMargin == top && layoutParams.leftMargin == left &&
                            layoutParams.rightMargin == right
                        ) {
                            marginsChanged = false
                        } else {
                            layoutParams.topMargin = top
                            layoutParams.leftMargin = left
                            layoutParams.rightMargin = right
                            marginsChanged = true
                        }
                        // The guard is created only once, when a positive top margin first
                        // appears. It starts GONE with a height equal to the top margin and is
                        // appended last to the sub decor.
                        if (top > 0 && delegate.statusGuard == null) {
                            val guard = View(context)
                            delegate.statusGuard = guard
                            guard.visibility = View.GONE
                            val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                            params.leftMargin = rootLeft
                            params.rightMargin = rootRight
                            delegate.subDecor.addView(delegate.statusGuard, -1, params)
                        } else {
                            // This also runs when top is 0 and a guard already exists, which
                            // shrinks the guard to a zero height.
                            val guard = delegate.statusGuard
                            if (guard != null) {
                                val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                                val height = guardParams.height
                                val topMargin = layoutParams.topMargin
                                if (height != topMargin || guardParams.leftMargin != rootLeft ||
                                    guardParams.rightMargin != rootRight
                                ) {
                                    guardParams.height = topMargin
                                    guardParams.leftMargin = rootLeft
                                    guardParams.rightMargin = rootRight
                                    delegate.statusGuard.layoutParams = guardParams
                                }
                            }
                        }
                        val guard = delegate.statusGuard
                        val hasGuard = guard != null
                        // The background color is refreshed only while the guard is not yet
                        // visible. Bit 0x2000 of the window's system UI visibility selects the
                        // light guard color.
                        if (guard != null && guard.visibility != View.VISIBLE) {
                            val statusGuard = delegate.statusGuard
                            statusGuard.setBackgroundColor(
                                if ((statusGuard.windowSystemUiVisibility and 0x2000) != 0)
                                    Colors.getColor(context, R.color.abc_decor_view_status_guard_light)
                                else
                                    Colors.getColor(context, R.color.abc_decor_view_status_guard)
                            )
                        }
                        // When the guard covers the top and action mode does not overlay, the top
                        // inset is treated as used, so children are given 0 for it.
                        if (!delegate.overlayActionMode && hasGuard) {
                            newTop = 0
                        }
                        showGuard = hasGuard
                        updateParams = marginsChanged
                    } else {
                        // A hidden action mode view hides the guard and drops any top margin it
                        // had.
                        showGuard = false
                        if (layoutParams.topMargin != 0) {
                            layoutParams.topMargin = 0
                            updateParams = true
                        } else {
                            updateParams = false
                        }
                    }
                    if (updateParams) {
                        delegate.actionModeView.layoutParams = layoutParams
                    }
                } else {
                    showGuard = false
                }
                // Visibility is applied here in one place for all three outcomes: shown view,
                // hidden view, or no usable view.
                val statusGuard = delegate.statusGuard
                if (statusGuard != null) {
                    statusGuard.visibility = if (showGuard) View.VISIBLE else View.GONE
                }
                // New insets are built only when the top changed. For example, an original top of
                // 63 with a guard and no overlay is dispatched with top 0 and the original left,
                // right and bottom.
                return ViewHelpers.dispatchInsets(
                    view,
                    if (originalTop != newTop)
                        insets.replaceSystemInsets(insets.systemLeft(), newTop, insets.systemRight(), insets.systemBottom())
                    else result
                )
            }

            2 -> {
                val impl = insets.impl
                val layout = owner as CoordinatorLayout
                // Repeated identical insets are ignored: the behaviors are not called, no layout
                // is requested, and the input insets are returned.
                if (!Objects.equals(layout.o, insets)) {
                    layout.o = insets
                    val hasTopInset = insets.systemTop() > 0
                    layout.p = hasTopInset
                    // Drawing is turned on when a top inset exists or the layout has a background.
                    layout.setWillNotDraw(!(hasTopInset || layout.background != null))
                    // Children are scanned only if the insets are not already consumed. Each
                    // fitting child's behavior gets what the one before left, and the scan stops
                    // once they are consumed.
                    if (!impl.consumed()) {
                        val childCount = layout.childCount
                        for (i in 0 until childCount) {
                            val child = layout.getChildAt(i)
                            val behavior = (child.layoutParams as ChildParams).behavior as CoordinatorLayout.Behavior<View>?
                            if (child.fitsSystemWindows && behavior != null) {
                                result = behavior.onApplyWindowInsets(layout, child, result!!)
                                if (result.consumed()) {
                                    break
                                }
                            }
                        }
                    }
                    layout.requestLayout()
                }
                // Returns the insets as the last behavior called left them, or the original insets
                // when no behavior ran.
                return result!!
            }

            3 -> {
                val layout = owner as AppBarLayout
                // A layout that does not fit system windows stores null instead of the insets.
                if (!layout.fitsSystemWindows) {
                    result = null
                }
                if (!Objects.equals(layout.h, result)) {
                    layout.h = result
                    // Drawing is turned on only when layout.x is non-null and topInset is
                    // positive.
                    layout.setWillNotDraw(!(layout.x != null && layout.topInset > 0))
                    layout.requestLayout()
                }
                // The original insets are always returned here, even when null was stored.
                return insets
            }

            else -> {
                val dialog = owner as SheetDialog
                // The previous callback is removed before a new one is built around these insets.
                // This stops repeated inset passes from leaving stale callbacks in behavior.Y.
                val previous = dialog.edgeToEdgeCallback
                if (previous != null) {
                    dialog.behavior.Y.remove(previous)
                }
                val callback = EdgeCallback(dialog.bottomSheet, insets)
                dialog.edgeToEdgeCallback = callback
                callback.attachWindow(dialog.window)
                val behavior: BottomSheetBehavior<*> = dialog.behavior
                val added = dialog.edgeToEdgeCallback
                val list = behavior.Y
                // The contains check prevents a duplicate entry in behavior.Y.
                if (!list.contains(added)) {
                    list.add(added)
                }
                return insets
            }
        }
    }

    /**
     * Kinds 4, 5 and 6 map to app-open, interstitial and native holders, and any other kind is
     * treated as rewarded. When the holder's callback is null the click is dropped.
     */
    override fun onAdClicked() {
        when (kind) {
            4 -> {
                val callback: MediationAdCallback? = (target as AppOpenAdHolder).callback
                callback?.reportAdClicked()
            }
            5 -> {
                val callback: MediationAdCallback? = (target as InterstitialAdHolder).callback
                callback?.reportAdClicked()
            }
            6 -> {
                val callback: MediationAdCallback? = (target as NativeAdHolder).callback
                callback?.reportAdClicked()
            }
            else -> {
                val callback: MediationAdCallback? = (target as RewardedAdHolder).callback
                callback?.reportAdClicked()
            }
        }
    }

    override fun onAdDismissed() {
        when (kind) {
            4 -> {
                val callback: MediationAdCallback? = (target as AppOpenAdHolder).callback
                callback?.onAdClosed()
            }
            5 -> {
                val callback: MediationAdCallback? = (target as InterstitialAdHolder).callback
                callback?.onAdClosed()
            }
            // Native ads send nothing on dismissal.
            6 -> {}
            else -> {
                val callback: MediationAdCallback? = (target as RewardedAdHolder).callback
                callback?.onAdClosed()
            }
        }
    }

    /**
     * Full-screen formats report opened and then an impression, and native ads report only the
     * impression. Nothing is sent while the holder's callback is null.
     */
    override fun onAdShowed() {
        when (kind) {
            4 -> {
                val holder = target as AppOpenAdHolder
                val callback: MediationAdCallback? = holder.callback
                if (callback != null) {
                    callback.onAdOpened()
                    holder.callback.reportAdImpression()
                }
            }
            5 -> {
                val holder = target as InterstitialAdHolder
                val callback: MediationAdCallback? = holder.callback
                if (callback != null) {
                    callback.onAdOpened()
                    holder.callback.reportAdImpression()
                }
            }
            6 -> {
                val callback: MediationAdCallback? = (target as NativeAdHolder).callback
                callback?.reportAdImpression()
            }
            else -> {
                val holder = target as RewardedAdHolder
                val callback: MediationAdCallback? = holder.callback
                if (callback != null) {
                    callback.onAdOpened()
                    holder.callback.reportAdImpression()
                }
            }
        }
    }

    /**
     * rewardItem is ignored, and target is cast to RewardedAdHolder whatever kind is.
     */
    override fun onUserEarnedReward(rewardItem: PAGRewardItem?) {
        val callback: MediationRewardedAdCallback? = (target as RewardedAdHolder).callback
        callback?.onUserEarnedReward()
    }

    /**
     * The failure is only logged, and the mediation callback is not told about it.
     */
    override fun onUserEarnedRewardFail(errCode: Int, errMsg: String?) {
        val adError: AdError = AdErrors.sdkError(errCode, "Failed to reward user: $errMsg")
        Log.d(PangleMediationAdapter.TAG, adError.toString())
    }

    /**
     * Runs only while the host is enabled and available's y is not positive, and then moves the
     * offset by that y. When the offset actually changes, the result is derived from available
     * through OffsetBits.copy. When it does not change, for example because setOffset kept the
     * same value, the result is 0L and the child keeps the whole amount.
     */
    override fun onNestedPreScroll(source: Int, available: Long): Long {
        val host = target as SheetScrollHost
        val state = host.offsetState
        if (host.enabled.invoke() as Boolean && !(OffsetBits.y(available) > 0.0f)) {
            val before = state.offset()
            val current = state.offset()
            state.setOffset(OffsetBits.y(available) + current)
            if (before != state.offset()) {
                return OffsetBits.copy(available, 2, 0.0f)
            }
        }
        return 0L
    }
}
