/*
 * Adapts one wrapped object to many callback and service interfaces, with the integer type fixed
 * at construction deciding what the delegate holds. Each method casts delegate to the class its
 * role expects, so calling a method meant for another role throws ClassCastException. The
 * secondary constructors choose the type: a Context gives default shared preferences (21), a
 * DatabaseOpenHelper gives 9, a function gives 12, a Boolean gives an AtomicBoolean (19). The grid
 * and pager prefetch paths read snapshot state in a non-observing scope and restore the caller's
 * snapshot in a finally block. The companion's getInstance reuses sharedInstance once it is set.
 */
package app.delegate2

import accessibility.ViewCommand
import ads.AdHandle
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.MediaCodec
import android.os.Bundle
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.g0_2
import androidx.viewpager2.widget.ViewPager2
import app.ads.DispatchingSuspendLambda
import app.coroutine.SuspendBlock
import app.core2.ServiceState
import app.flow.DataCorruptionError
import app.flow.DataCorruptionHandler
import app.preferences.PreferencesStore
import billing.BillingManager
import codec.CryptoInfoHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.yandex.mobile.ads.banner.BannerAdView
import compat.CompatDelegate
import connection.HelperConnection
import control.Startable
import data.transform.Transformer
import drawable.LazyDrawableResource
import emoji.EmojiLoader
import emojistate.FixedFlagState
import emojistate.LoadedCallback
import grid.GridMeasureHost
import grid.LineConfig
import gridtasks.LinePrefetchCallback
import http.ApiCall
import http.ApiCallback
import http.CallFuture
import http.SessionState
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import json.JsonEncoderSetup
import json.JsonEncodingContext
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.BillingLog
import menu.MenuCallback
import menu.MenuTree
import openhelper.DatabaseOpenHelper
import options.LoadOptions
import pager.PageLayoutInfo
import pager.PagerPrefetcher
import pagetasks.PagePrefetchCallback
import placement.PositionProvider
import prefetch.PrefetchHandle
import resource.LoadedResource
import snapshot.SnapshotAccess
import sqlite.DatabaseDriver
import state.ObservableState
import state.ReadableState
import text.TextViewBinding
import unit.Direction
import unit.PixelBounds
import unit.PixelOffset
import util.Checks
import video.EventTask
import video.FrameEventListener
import video.VideoRenderer
import indexing.IndexRegistry

// Multi-purpose adapter: [type] selects the role, [delegate] holds the wrapped object for that role.
class TaggedDelegate(var delegate: Any?, val type: Int) : FrameEventListener, ApiCallback, ViewCommand, AdHandle, Transformer, DatabaseDriver, DataCorruptionHandler, MenuCallback, BillingClientStateListener, PositionProvider, Startable {

    private fun resetStateB() {

    }

    private fun resetStateC() {

    }

    private fun clearListeners() {

    }

    private fun clearHandlers() {

    }

    /**
     * Valid only for type 21, where the delegate is SharedPreferences; apply() updates the
     * in-memory preferences at once and writes to disk asynchronously.
     */
    fun saveIntentName(intentName: Int) {
        val prefs = delegate as SharedPreferences
        prefs.edit().putInt("intentName", intentName).apply()
    }

    /**
     * Schedules one prefetch request for each marker that the line config's prefetchInfo returns
     * for selectedIndex, and collects the handles. Every callback gets the same selMarker IntRef
     * (starting at 1), the full marker list and the config. If no config is available, the list
     * comes back empty.
     */
    fun buildItems(selectedIndex: Int): ArrayList<Any> {
        val out = ArrayList<Any>()
        val adapter = delegate as GridMeasureHost

        // Read the configuration without registering a snapshot read observation.
        val previous = SnapshotAccess.current()
        val savedObserver = previous?.readObserver()
        // restore needs originId together with the saved observer to return to the previous
        // snapshot.
        val originId   = SnapshotAccess.enterNonObservable(previous)

        try {
            // The cached config is used when present; otherwise the current value of configState
            // is read, and it may be null.
            val cfg: LineConfig? = when (adapter.hasCachedConfig) {
                true  -> adapter.cachedConfig
                else  -> {
                    val state = adapter.configState
                    @Suppress("UNCHECKED_CAST")
                    val obs = state as ObservableState<LineConfig?>
                    obs.value
                }
            }
            // A null config returns the empty list early, and the finally block still restores the
            // snapshot.
            cfg ?: return out
            val selMarker = IntRef().apply { element = 1 }
            val markers = cfg.prefetchInfo.invoke(selectedIndex)
            for (m in markers) {
                val part = adapter.prefetcher.schedule(
                    m.first,
                    m.second.packed,
                    false,
                    LinePrefetchCallback(null, selMarker, markers, selectedIndex, cfg)
                )
                out += part
            }
        } finally {
            // Runs on every exit, including the early return and thrown exceptions, so the
            // caller's snapshot and read observer are always put back.
            SnapshotAccess.restore(previous, originId, savedObserver)
        }
        return out
    }

    /**
     * Both queue methods pass a fixed buffer offset of 0. queueInput takes flags before time and
     * swaps them into the order queueInputBuffer expects.
     */
    override fun queueSecureInput(index: Int, info: CryptoInfoHolder, time: Long, flags: Int) =
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, info.frameworkInfo, time, flags)
    override fun setCodecParameters(params: Bundle) =
        (delegate as MediaCodec).setParameters(params)
    override fun queueInput(index: Int, size: Int, flags: Int, time: Long) =
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, time, flags)
    /**
     * If menu is a submenu (its rootMenu differs), the panel showing the root is found, closing is
     * reported with the root, and the panel is closed with true. Otherwise the panel showing menu
     * itself is closed and keepOpen is passed through. If no panel matches, nothing happens.
     */
    override fun invalidatePanel(menu: MenuTree, keepOpen: Boolean) {
        val host = delegate as CompatDelegate
        var target = menu
        val root  = menu.rootMenu()
        val rootPassed = root !== menu
        if (rootPassed) target = root

        var panel: compat.PanelState? = null
        // A null panels array gives total 0, so the loop body and its !! never run on null. Null
        // slots are skipped, and the first match by identity wins.
        val total = host.panels?.size ?: 0
        for (i in 0 until total) {
            val it = host.panels!![i]
            if (it != null && it.menu === target) {
                panel = it
                break
            }
        }
        if (panel != null) {
            if (rootPassed) {
                host.notifyPanelClosed(panel.featureId, panel, root)
                host.closePanel(panel, true)
            } else {
                host.closePanel(panel, keepOpen)
            }
        }
    }

    /**
     * Type 6 holds a MaxNativeAdLoader, and every other type is treated as a BannerAdView.
     */
    override fun destroyAd() {
        when (type) {
            6          -> (delegate as MaxNativeAdLoader).destroy()
            else -> (delegate as BannerAdView).destroy()
        }
    }

    /**
     * The pending future completes with the call's throwable unchanged.
     */
    override fun onFailure(call: ApiCall, e: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (delegate as CallFuture<Any?>).completeExceptionally(e)
    }
    /**
     * A null input returns null before any drawable resource is created. Otherwise the input is
     * wrapped together with the delegate's Resources.
     */
    override fun transform(input: LoadedResource?, context: LoadOptions): LoadedResource? {
        val resources = delegate as Resources
        return LazyDrawableResource(resources, input ?: return null)
    }
    override fun flush() {

    }
    /**
     * Requires a non-null output surface. If the event dispatcher has a handler, an EventTask
     * stamped with the current elapsedRealtime is posted to it. renderedFirstFrame is set to true
     * whether or not a handler existed.
     */
    override fun notifyRenderedSurface() {
        val r = delegate as VideoRenderer
        Checks.ensureNotNull(r.outputSurface)
        val helper = r.eventDispatcher
        val sf     = r.outputSurface
        helper.handler?.run {
            val startMs = SystemClock.elapsedRealtime()
            post(EventTask(helper, sf, startMs, 0))
        }
        r.renderedFirstFrame = true
    }
    /**
     * The delegate is the function given to the type-12 constructor, and its result is returned
     * unchanged.
     */
    override fun dispatch(state: DataCorruptionError?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (delegate as (DataCorruptionError?) -> Any?).invoke(state)
    }
    override fun onReset() {

    }
    /**
     * The target is the current item of rv minus one, so item 3 gives 2. It is applied to the
     * ViewPager2 stored in the delegate's quaternary field rather than to rv, and only when that
     * pager's s is true. The method returns true in every case.
     */
    override fun scrollToPreviousPage(rv: View): Boolean {
        val pager  = rv as ViewPager2
        val target = pager.currentItem - 1
        val vp = (delegate as ServiceState).quaternary as ViewPager2
        if (vp.s) vp.f(target, true)
        return true
    }
    /**
     * The delegate is a function returning a PixelOffset whose packed Long holds x in the high 32
     * bits and y in the low 32. Each axis is computed separately from the container edge plus that
     * offset, the matching half of overrideAlignment and the matching half of contentSize. Only x
     * depends on layoutDirection being Ltr.
     */
    override fun computeGravityOffset(containerSize: PixelBounds, contentSize: Long, layoutDirection: Direction, overrideAlignment: Long): Long {
        val kind = ((delegate as () -> Any?).invoke() as PixelOffset).packed
        val c = containerSize
        val selfX = com.bumptech.glide.c_2.e(
            c.left + (kind shr 32).toInt(),
            (overrideAlignment shr 32).toInt(),
            (contentSize       shr 32).toInt(),
            (layoutDirection == Direction.Ltr)
        )
        val selfY = com.bumptech.glide.c_2.e(
            c.top + (kind and 0xffff_ffffL).toInt(),
            (overrideAlignment and 0xffff_ffffL).toInt(),
            (contentSize       and 0xffff_ffffL).toInt(),
            true
        )
        // Repacks x high and y low, for example x=5 and y=7 give (5 shl 32) or 7. Masking y stops
        // a negative y from sign-extending over the x bits.
        return (selfX.toLong() shl 32) or (selfY.toLong() and 0xffff_ffffL)
    }

    /**
     * Only visible=true registers the index, and false leaves the registry unchanged.
     */
    fun setItemVisible(index: Int, visible: Boolean) {
        val holder = delegate as IndexRegistry
        when (visible) {
            true  -> holder.register(index)
            false -> {}
        }
    }
    override fun resetScroll() =
        (delegate as VideoRenderer).updateDroppedCounters(0, 1)
    override fun isActive() = true
    /**
     * The window callback is notified only when subMenu is its own root, the host has an action
     * bar, the callback exists and the host is not destroyed. The method always returns true.
     */
    override fun onOpenSubMenu(subMenu: MenuTree): Boolean {
        val host = delegate as CompatDelegate
        if (subMenu === subMenu.rootMenu() && host.hasActionBar) {
            val cb = host.window.callback
            // 108 is the support action bar feature id
            if (cb != null && !host.destroyed)
                cb.onMenuOpened(108, subMenu)
        }
        return true
    }
    /**
     * Replaces the client with a freshly created one and reconnects with the manager's stored
     * listener, so each disconnect starts a new connection attempt.
     */
    override fun onBillingServiceDisconnected() {
        val self = delegate as BillingManager
        self.client = self.createClient()
        self.connect(self.connectionListener)
    }
    /**
     * Every result is logged. Only an OK response launches the two IO coroutines in the manager's
     * scope, and any other code simply returns.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val self = delegate as BillingManager
        val scope = self.scope

        BillingLog.logResult(billingResult, "onBillingSetupFinished", self.logger)

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            scope.launch(Dispatchers.IO, block = SuspendBlock(self, null, 6))
            scope.launch(Dispatchers.IO, block = DispatchingSuspendLambda(self, null, 17))
        }
    }
    /**
     * Checks that the requested file matches the helper's database name. A null name means the
     * driver is in-memory, so only ":memory:" is accepted. Otherwise the names must match exactly
     * or share their last path segment, so "/data/db/app.db" accepts "app.db". A mismatch throws
     * IllegalArgumentException from require. On success, a connection over writableDatabase is
     * returned.
     */
    override fun open(fileName: String) = run {
        val helper = delegate as DatabaseOpenHelper
        val name = helper.databaseName

        when (name) {
            null -> require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a " +
                        "file-based named '$fileName' was requested."
            }
            else ->
                require(name == fileName ||
                        name.substringAfterLast('/') == fileName.substringAfterLast('/')) {
                    "This driver is configured to open a database named '${helper.databaseName}' " +
                            "but '$fileName' was requested."
                }
        }
        HelperConnection(helper.writableDatabase)
    }
    override fun completeWithResult(
        call: ApiCall,
        result: SessionState
    ) {

        @Suppress("UNCHECKED_CAST")
        when {
            // A successful raw response completes the future with the body, which may be null. Any
            // other response completes it exceptionally with a g0_2 built from the result.
            result.rawResponse.isSuccessful() ->
                (delegate as CallFuture<Any?>).complete(result.body)
            else         ->
                (delegate as CallFuture<Any?>).completeExceptionally(g0_2(result))
        }
    }
    override fun pauseAd() {
    }
    /**
     * A FixedNode is returned unchanged. Any other node is wrapped with the negated offset, so an
     * offset of 4 gives a factor of -4.
     */
    fun negate(self: app.offer2.ValueNode): app.offer2.ValueNode {
        return when (self) {
            is app.offer2.FixedNode -> self
            else           -> {
                val factor = -(delegate as app.offer2.OffsetSource).offset()
                app.offer2.OffsetNode(factor, self)
            }
        }
    }
    /**
     * Encodes value with the owner's encoders and null-handling setting. An IOException is
     * swallowed, and whatever reached the StringWriter is returned.
     */
    fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val owner = delegate as JsonEncoderSetup

            val jsonWriter = JsonEncodingContext(
                writer,
                owner.objectEncoders, owner.valueEncoders, owner.fallbackEncoder, owner.ignoreNullValues)
            jsonWriter.add(value)
            jsonWriter.close()
            // close() ends the encoding context, and this flush then pushes the inner writer's
            // buffered output into the StringWriter.
            jsonWriter.jsonWriter.flush()
        } catch (_: IOException) {}
        return writer.toString()
    }
    override fun resumeAd() {
    }
    /**
     * For type 10, each loader reads the store again and returns one field: the first launch time,
     * or one of the home-launch and onboarding flags.
     */
    suspend fun loadTitle(): Any? =
        (delegate as PreferencesStore).read().appFirstLaunchTime
    /**
     * When the emoji loader's loadState is 1, a fixed true state is returned. Otherwise a state
     * starting at false is returned, and a LoadedCallback holding that state and this is
     * registered with the loader.
     */
    fun createBooleanState(): ReadableState {
        val infiniteDispatcher = EmojiLoader.get()
        return when {
            infiniteDispatcher.loadState() == 1 -> {
                FixedFlagState(true)
            }
            else -> {
                val state = androidx.compose.runtime.d_2.h(false)
                infiniteDispatcher.registerInitCallback(LoadedCallback(state, this))
                state
            }
        }
    }
    suspend fun loadSubtitle(): Any? =
        (delegate as PreferencesStore).read().isHomeActivityLaunched
    suspend fun loadIcon(): Any? =
        (delegate as PreferencesStore).read().isOnboardingCompleted
    suspend fun loadBody(): Any? =
        (delegate as PreferencesStore).read().isOnboardingStarted

    /** Type 10: the launch-state store itself, for callers that update it. */
    val store: Any?
        get() = delegate

    /** Type 10: the stored first launch time, or null until one is stored. */
    suspend fun storedValue(): Any? = loadTitle()

    /** Type 10: the first launch time, or null until one is stored. */
    suspend fun getFirstLaunch(): kotlinx.datetime.LocalDateTime? = loadTitle() as kotlinx.datetime.LocalDateTime?

    /** Type 10: whether the home screen has been launched, which ends the first launch. */
    suspend fun isCompleted(): Boolean = loadSubtitle() as Boolean

    /** Type 14: the float spec that animates every dimension. */
    operator fun get(index: Int): animation.FloatSpec = delegate as animation.FloatSpec

    override fun shutdown() {

    }

    override fun start() {

    }

    companion object {
        @Volatile
        var volatileInstance: TaggedDelegate? = null
        var sharedInstance: TaggedDelegate? = null

        /**
         * Returns the stored instance if there is one. Otherwise it creates a type-21 preferences
         * instance from context and stores it for later calls.
         */
        fun getInstance(context: Context): TaggedDelegate {
            val instance = sharedInstance
            if (instance != null) return instance
            val created = TaggedDelegate(context)
            sharedInstance = created
            return created
        }

        /**
         * Reads the current page layout without observation and restores the snapshot before
         * scheduling, so schedule runs under the caller's snapshot with the page's child
         * constraints and the adapter's urgent flag.
         */
        fun createPageState(owner: TaggedDelegate, pageIndex: Int): PrefetchHandle {
            val adapter = owner.delegate as PagerPrefetcher
            // Read the page layout without registering a snapshot read observation.
            val previous = SnapshotAccess.current()
            val savedObserver = previous?.readObserver()
            val originId = SnapshotAccess.enterNonObservable(previous)
            val model = try {
                @Suppress("UNCHECKED_CAST")
                val obs = adapter.layoutState as ObservableState<PageLayoutInfo>
                obs.value
            } finally {
                SnapshotAccess.restore(previous, originId, savedObserver)
            }

            return adapter.scheduler.schedule(
                pageIndex,
                model.childConstraints,
                adapter.urgent,
                PagePrefetchCallback(pageIndex, model))
        }
    }

    /**
     * Chooses the starting delegate by type: 3 an IndexRegistry, 10 a PreferencesStore, 11 an
     * AtomicInteger, 20 null, and any other type an empty HashSet.
     */
    constructor(handlerType: Int) : this(when (handlerType) {
        3 -> IndexRegistry(0)
        10 -> PreferencesStore(4)
        11 -> AtomicInteger(0)
        20 -> null
        else -> HashSet<Any?>()
    }, handlerType)

    constructor(context: Context) : this(PreferenceManager.getDefaultSharedPreferences(context), 21)

    /**
     * Type 9 is the role used by open, which checks names against this helper.
     */
    constructor(openHelper: DatabaseOpenHelper) : this(openHelper, 9)

    /**
     * Type 12 is the role used by dispatch.
     */
    constructor(produceNewData: (DataCorruptionError?) -> Any?) : this(produceNewData, 12)

    constructor(initial: Boolean) : this(AtomicBoolean(initial), 19)

    /**
     * Type 26 wraps the view in a TextViewBinding.
     */
    constructor(view: TextView) : this(TextViewBinding(view), 26)

    /** The Play Billing connection listener of [billing]; this role reads only the delegate. */
    constructor(billing: BillingManager) : this(billing, 0)

}
