/*
 * Holds four untyped slots whose meaning depends on which constructor built the instance, and each
 * group of methods casts those slots to the types it expects. So a method only works on an
 * instance set up for its role. The roles are: AES-GCM storage encryption, weighted address
 * selection, reference tracking, subtitle bitmap parsing, ad loading and startup, action-mode
 * wrapping, media event remapping, request deduplication, one-time data loading, dependency
 * sorting and fling vectors. Some methods replace or lazily fill slots as they run, so later calls
 * see that state. Examples are initKeyStore, parse, updateWindowState and the vector methods.
 */
package app.core

import androidx.appcompat.view.ActionMode.Callback as ActionModeCallback
import actionmode.ActionModeWrapper
import androidx.appcompat.view.ActionMode as SupportActionMode
import activityevents.CommonActivityEvent
import activityevents.StartScreenEvent
import ads.AdManager as AdNetworkAdapter
import adnetworks.AdNetworkSelector
import app.launch.InAppReviewManager as AdsStartup
import config.ConfigRepository as AnalyticsSetup
import analytics.ConsentTracker
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.g0_2
import androidx.lifecycle.k
import androidx.lifecycle.z0_2
import androidx.viewpager.widget.c_2
import animation.FloatVector as MotionVector
import app.premium.PremiumRepository as PremiumChecker
import cache.CacheThreadFactory
import cache.CachedResource
import cache.ResourceListener
import cache.ResourceReference
import app.tasks.AdCallbacks as AdLoadCallbacks
import collect.IterableUtils
import androidx.collection.SimpleArrayMap as SimpleMap
import com.app.mirrorlink.ui.activities.start.StartActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import comparators.SortComparators
import config.ServiceConfig
import app.consent.ConsentManager
import coroutines.CompletionSignal
import coroutines.CoroutineBuilders
import dash.BaseAddress
import data.DataSource
import data.LoadResult
import data.TransactionBlock
import decay.SplineDecay
import decryption.DecryptHelper
import encryption.EncryptHelper
import events.ActivityEvent
import fling.FlingConstants
import fling.FlingSpline
import handlers.DispatchLambda
import input.DispatchState
import input.InteropCallback
import input.InteropFilter
import input.TouchChange
import input.TouchDispatch
import input.TouchEvent
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.UUID
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import com.bumptech.glide.load.Key as ResourceKey
import app.coroutine.SuspendBlock as SuspendBlocks
import layout.LayoutNodeCoordinates
import logging.Logger
import logging.DebugLog
import media.CompositeSource
import media.LoadInfo
import media.MediaEventListener
import media.MediaLoadInfo
import media.MediaPeriodKey
import mediaevents.DrmEventListener
import mediaevents.EventDispatcher
import androidx.appcompat.view.menu.MenuItemWrapperICS as MenuItemWrapper
import androidx.appcompat.view.menu.MenuWrapperICS as MenuWrapper
import androidx.core.internal.view.SupportMenu
import androidx.core.internal.view.SupportMenuItem
import ads.fullscreen.AdNetwork
import pgs.CueState
import physics.FlingCalculator
import adunits.FullScreenAdRef as AdPlacement
import androidx.core.util.Pools.SimplePool as ObjectPool
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import analytics.AnalyticsManager as AdsRegistry
import adrevenue.AdRevenue as LoadedAd
import app.offer2.OfferFlowController as StartHandler
import subtitle.ParseOptions
import subtitle.SubtitleParser
import subtitle.TimedCues
import kotlinx.coroutines.sync.Mutex as CoroutineLock
import text.SubtitleCue
import util.ByteReader
import util.MediaUtil
import util.ResultConsumer
import com.android.volley.CacheDispatcher as CacheDispatcherThread
import volley.RequestCompleteListener
import volley.VolleyDebug
import volley.VolleyRequest
import app.ads.yandex.YandexAdapter as YandexAdLoader
import exit.ExitHandler

/**
 * Every slot is Any? and is cast only when used. A call on an instance built for another role
 * fails at its first cast with a ClassCastException or NullPointerException, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class ServiceRegistry(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField var quaternary: Any?,
) : SubtitleParser, InterstitialAdLoadListener, ActionModeCallback, MediaEventListener, DrmEventListener,
    RequestCompleteListener, ExitHandler {

    /**
     * The variant picks the role. Any slot a branch does not set stays null from the primary
     * constructor.
     */
    constructor(variant: Int) : this(null, null, null, null) {
        when (variant) {
            // Key-spec role: only quaternary is set here, to the spec that initKeyStore hands to
            // the key generator. initKeyStore fills primary, secondary and tertiary later.
            2 -> {
                primary = null
                DebugLog.log("%s : create specs", "KeyGeneratorSpecCreator")
                quaternary = KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setRandomizedEncryptionRequired(false)
                    .build()
            }

            // Dependency-graph role: sortDependencies reads its adjacency lists from the map in
            // secondary.
            4 -> {
                primary = ObjectPool<Any>(10)
                secondary = SimpleMap<Any?, Any?>(0)
                tertiary = ArrayList<Any?>()
                quaternary = HashSet<Any?>()
            }

            // Address-selection role. primary and secondary map excluded locations and priorities
            // to expiry times. tertiary caches one pick per candidate group, and quaternary
            // supplies the randomness for weighted picks.
            9 -> {
                val random = Random()
                tertiary = HashMap<Any?, Any?>()
                quaternary = random
                primary = HashMap<Any?, Long>()
                secondary = HashMap<Any?, Long>()
            }

            // Reference role. secondary maps keys to their current references, and tertiary is the
            // queue those references are registered with. A single-thread executor runs the task
            // submitted below.
            11 -> {
                val executor: Executor = Executors.newSingleThreadExecutor(CacheThreadFactory(0))
                secondary = HashMap<ResourceKey, ResourceReference>()
                tertiary = ReferenceQueue<Any>()
                primary = executor
                // secondary and tertiary are assigned before this submission, so the task finds
                // them set even though the constructor has not returned yet.
                executor.execute(c_2(this, 18))
            }

            // Ad-startup role: the slot order here is the order initialize and initializeNetworks
            // cast them in.
            13 -> {
                val consentManager = ConsentManager()
                val premiumChecker = PremiumChecker()
                val consentTracker = ConsentTracker(18, false)
                val networkSelector = AdNetworkSelector(1)
                primary = consentManager
                secondary = premiumChecker
                tertiary = consentTracker
                quaternary = networkSelector
            }

            14 -> {
                val startHandler = StartHandler()
                val adsStartup = AdsStartup()
                val analyticsSetup = AnalyticsSetup()
                val lock = AdsRegistry.lock
                var registry = AdsRegistry.instance
                // Lazily create the shared registry with double-checked locking.
                if (registry == null) {
                    synchronized(lock) {
                        // Read again under the lock, because another thread may have created the
                        // registry between the unlocked read and taking the lock. Without this
                        // second check, two registries could be created.
                        registry = AdsRegistry.instance
                        if (registry == null) {
                            registry = AdsRegistry()
                            AdsRegistry.instance = registry
                        }
                    }
                }
                // primary is what onActivityEvent launches for start screens. The other three
                // slots back rateUsManager, configRepository and eventLogger.
                primary = startHandler
                secondary = adsStartup
                tertiary = analyticsSetup
                quaternary = registry
            }

            else -> {
                // Subtitle role. primary holds the input bytes and secondary the inflate output.
                // tertiary carries cue parts between sections, and quaternary stays null until
                // parse first needs an Inflater.
                primary = ByteReader()
                secondary = ByteReader()
                tertiary = CueState()
            }
        }
    }

    /**
     * Fling role: primary is the decay whose calculator both vector methods use. tertiary and
     * quaternary start null and become reusable output vectors on first use.
     */
    constructor(decay: SplineDecay) : this(decay, null, null, null)

    /**
     * Variant 14 is the exit flow's handler (SuspendBlock case 19, launched by onActivityEvent):
     * the analytics instance, the exit-dialog config and the rate-us manager.
     */
    override val eventLogger: Any? get() = quaternary
    override val configRepository: Any? get() = tertiary
    override val rateUsManager: Any? get() = secondary

    /**
     * Leaves every slot null, so any method used on this instance relies on the public fields
     * being assigned directly first.
     */
    constructor() : this(null, null, null, null)

    companion object {
        // Shared instance created lazily by getInstance and returned unchanged afterwards.
        @JvmField
        var instance: ServiceRegistry? = null

        // Removes entries whose stored expiry time is at or before now. For now 1000, an entry
        // holding 1000 is dropped and one holding 1001 is kept. Removing through the iterator
        // avoids a ConcurrentModificationException.
        @JvmStatic
        fun evictExpired(
            now: Long,
            map: HashMap<Any?, Long>,
        ) {
            val iter = map.entries.iterator()
            while (iter.hasNext()) {
                if (iter.next().value <= now) iter.remove()
            }
        }

        // Synchronized on the companion, so concurrent first calls build only one registry. Later
        // calls ignore their context and config and return the existing instance.
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, config: ServiceConfig): ServiceRegistry {
            if (instance == null) {
                // The services receive the application context rather than the caller's, so the
                // shared instance is not tied to a short-lived context such as an activity.
                val localContext = context.applicationContext

                val tempInstance = ServiceRegistry(
                    PrimaryService(localContext, config),
                    SecondaryService(localContext, config),
                    TertiaryService(localContext, config),
                    QuaternaryService(localContext, config)
                )

                instance = tempInstance
            }
            return instance!!
        }
    }

    /**
     * Ad-load role. primary is the loader and secondary the placement. tertiary is the cache key,
     * and quaternary holds the callbacks.
     */
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // A fresh id per successful load, stored alongside the cached ad.
        val loadingId = UUID.randomUUID().toString()

        val interstitialDelegate =
            (primary as YandexAdLoader)
        interstitialDelegate.settings.reportAdLoaded(
            AdNetwork.YANDEX.networkName,
            secondary as AdPlacement
        )
        val data = interstitialAd.info.data
        val impressionData = if (data != null) {
            YandexAdLoader.parseImpressionData(interstitialDelegate, data)
        } else {
            null
        }
        // Falls back to 0.0 when there is no data, no revenue, or text that is not a number. For
        // example, "0.012" gives 0.012 and "n/a" gives 0.0.
        val price = impressionData?.revenue?.toDoubleOrNull() ?: 0.0

        interstitialDelegate.cache.saveInterstitialAd(
            tertiary as String,
            interstitialAd,
            loadingId,
            0.0
        )
        (quaternary as AdLoadCallbacks).onLoaded.invoke(
            LoadedAd(price)
        )
    }

    /**
     * The error code goes only into the report, while the failure callback receives just the
     * description text.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        (primary as YandexAdLoader).settings.reportAdFailedToLoad(
            AdNetwork.YANDEX.networkName,
            secondary as AdPlacement,
            error.code,
            error.description
        )
        (quaternary as AdLoadCallbacks).onFailed.invoke(error.description)
    }

    /**
     * Drops excluded addresses, keeps the group sharing the best priority after sorting, and picks
     * one from it by weight. The pick is cached per group, so later calls with the same group
     * return the same address.
     */
    fun decodeSampleInternal(list: List<BaseAddress>): BaseAddress? {
        val selections = tertiary as HashMap<List<Pair<Any?, Int>>, BaseAddress>
        val available = filterAvailable(list)
        // Zero usable addresses returns null. One returns it directly, with no sorting, cache or
        // randomness.
        if (available.size < 2) {
            return IterableUtils.first(available, null) as BaseAddress?
        }
        // After sorting, index 0 sets the priority the group is built from, so the comparator
        // decides which priority counts as best.
        Collections.sort(available, SortComparators(26))
        val group = ArrayList<Pair<Any?, Int>>()
        var index = 0
        val priority = available[0].priority
        var groupIndex = 0
        // Collect the leading entries that share the best priority.
        while (groupIndex < available.size) {
            val address = available[groupIndex]
            if (priority == address.priority) {
                group.add(Pair(address.location, address.weight))
                groupIndex++
                continue
            }
            // Reached at the first entry with a different priority, where a group of one needs no
            // weighted pick or cache. If every entry shares the priority, the loop ends without
            // this check and the whole list becomes the group.
            if (group.size == 1) {
                return available[0]
            }
            break
        }
        // The key is the list of (location, weight) pairs, so a group with the same members and
        // weights in the same order hits the same entry.
        val cached = selections[group]
        if (cached == null) {
            val candidates = available.subList(0, group.size)
            var totalWeight = 0
            for (i in 0 until candidates.size) {
                totalWeight += candidates[i].weight
            }
            // Weighted random pick among the candidates.
            val randomValue = (quaternary as Random).nextInt(totalWeight)
            // Weights 1 and 3 give a total of 4 and a random value from 0 to 3. A value of 0 picks
            // the first (0 < 1), and 1 to 3 pick the second (< 4), so the second wins three times
            // in four.
            var weightSum = 0
            var selected: BaseAddress
            while (true) {
                // Reached only if the running sum never passes the random value, in which case the
                // last candidate is returned.
                if (index >= candidates.size) {
                    selected = IterableUtils.last(candidates) as BaseAddress
                    break
                }
                selected = candidates[index]
                weightSum += selected.weight
                if (randomValue < weightSum) {
                    break
                }
                index++
            }
            selections[group] = selected
            return selected
        }
        return cached
    }

    /**
     * Keeps the addresses whose location and priority are both not excluded. Expired exclusions
     * are dropped first, so an exclusion lapses once elapsedRealtime reaches its stored time.
     */
    fun filterAvailable(list: List<BaseAddress>): ArrayList<BaseAddress> {
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so wall-clock
        // changes do not shorten or extend exclusions.
        val now = SystemClock.elapsedRealtime()
        val excludedLocations = primary as HashMap<Any?, Long>
        evictExpired(now, excludedLocations)
        val excludedPriorities = secondary as HashMap<Any?, Long>
        evictExpired(now, excludedPriorities)
        val result = ArrayList<BaseAddress>()
        for (i in 0 until list.size) {
            val address = list[i]
            if (!excludedLocations.containsKey(address.location) &&
                !excludedPriorities.containsKey(address.priority)
            ) {
                result.add(address)
            }
        }
        return result
    }

    /**
     * Action-mode role. primary is the framework callback and secondary the context for wrappers.
     * tertiary is the mode-wrapper list, and quaternary is the menu-wrapper cache.
     */
    override fun onDestroyActionMode(mode: SupportActionMode) {
        (primary as ActionMode.Callback).onDestroyActionMode(
            getActionModeWrapper(mode)
        )
    }

    override fun onCreateActionMode(
        mode: SupportActionMode,
        menu: Menu,
    ): Boolean {
        val actionModeCallback = primary as ActionMode.Callback
        val actionMode = getActionModeWrapper(mode)
        // Keyed by the support menu, so onCreateActionMode and onPrepareActionMode give the
        // callback the same wrapper object for the same menu.
        val menuWrappers = quaternary as SimpleMap<Any?, Any?>
        var menuWrapper = menuWrappers.get(menu) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuWrapper(secondary as Context, menu as SupportMenu)
            menuWrappers.put(menu, menuWrapper)
        }

        return actionModeCallback.onCreateActionMode(
            actionMode,
            menuWrapper
        )
    }

    override fun onPrepareActionMode(
        mode: SupportActionMode,
        menu: Menu,
    ): Boolean {
        val actionModeCallback = primary as ActionMode.Callback
        val actionMode = getActionModeWrapper(mode)
        val menuWrappers = quaternary as SimpleMap<Any?, Any?>
        var menuWrapper = menuWrappers.get(menu) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuWrapper(secondary as Context, menu as SupportMenu)
            menuWrappers.put(menu, menuWrapper)
        }

        return actionModeCallback.onPrepareActionMode(
            actionMode,
            menuWrapper
        )
    }

    override fun onActionItemClicked(
        mode: SupportActionMode,
        item: MenuItem,
    ): Boolean {
        // A new item wrapper is built on every click; items are not cached the way menus are.
        return (primary as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapper(secondary as Context, item as SupportMenuItem)
        )
    }

    override fun getReplacementBehavior(): Int = 2

    /**
     * Dispatches only while the state is Dispatching, and in every case leaves it NotDispatching.
     * A second call therefore does nothing until something sets Dispatching again.
     */
    fun dispatchCoordinates(event: TouchEvent) {
        if (secondary == DispatchState.Dispatching) {
            // Missing coordinates throw only on the dispatching path. When not dispatching, they
            // are never checked.
            val coordinates = primary as LayoutNodeCoordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            TouchDispatch.dispatch(
                event,
                coordinates.localToRoot(0L),
                InteropCallback(quaternary as InteropFilter, 1),
                true
            )
        }
        secondary = DispatchState.NotDispatching
    }

    /**
     * Media-listener role. primary is the child id, secondary and tertiary are the current event
     * dispatchers, and quaternary is the composite source doing the mapping.
     */
    override fun onDrmKeysRestored(
        i: Int,
        periodKey: MediaPeriodKey?,
        mediaLoadInfo: MediaLoadInfo,
    ) {
        // An event whose child period key has no mapping in the parent is dropped here, before any
        // dispatch.
        if (!updateWindowState(i, periodKey)) return

        val adjustedEvent = adjustWindowTimes(mediaLoadInfo, periodKey)
        (secondary as EventDispatcher).drmKeysRestored(adjustedEvent)
    }

    override fun onLoadingChanged(
        i: Int,
        periodKey: MediaPeriodKey?,
        mediaLoadInfo: MediaLoadInfo,
    ) {
        if (!updateWindowState(i, periodKey)) return

        val adjustedEvent = adjustWindowTimes(mediaLoadInfo, periodKey)
        (secondary as EventDispatcher).loadingChanged(adjustedEvent)
    }

    override fun onLoadError(
        i: Int,
        periodKey: MediaPeriodKey?,
        loadInfo: LoadInfo,
        mediaLoadInfo: MediaLoadInfo,
        error: IOException,
        wasCanceled: Boolean,
    ) {
        // Same mapping as the other callbacks; the load info, error and cancel flag pass through
        // unchanged.
        if (!updateWindowState(i, periodKey)) return

        val adjustedEvent = adjustWindowTimes(mediaLoadInfo, periodKey)
        (secondary as EventDispatcher).loadError(
            loadInfo,
            adjustedEvent,
            error,
            wasCanceled
        )
    }

    override fun onDownstreamFormatChanged(
        i: Int,
        periodKey: MediaPeriodKey?,
        loadInfo: LoadInfo,
        mediaLoadInfo: MediaLoadInfo,
    ) {
        if (!updateWindowState(i, periodKey)) return

        val adjustedEvent = adjustWindowTimes(mediaLoadInfo, periodKey)
        (secondary as EventDispatcher).downstreamFormatChanged(loadInfo, adjustedEvent)
    }

    override fun onDrmKeysLoaded(
        i: Int,
        periodKey: MediaPeriodKey?,
        loadInfo: LoadInfo,
        mediaLoadInfo: MediaLoadInfo,
    ) {
        if (!updateWindowState(i, periodKey)) return

        val adjustedEvent = adjustWindowTimes(mediaLoadInfo, periodKey)
        (secondary as EventDispatcher).drmKeysLoaded(loadInfo, adjustedEvent)
    }

    override fun onLoadStarted(
        i: Int,
        periodKey: MediaPeriodKey?,
        loadInfo: LoadInfo,
        mediaLoadInfo: MediaLoadInfo,
    ) {
        if (!updateWindowState(i, periodKey)) return

        val adjustedEvent = adjustWindowTimes(mediaLoadInfo, periodKey)
        (secondary as EventDispatcher).loadStarted(loadInfo, adjustedEvent)
    }

    /**
     * Parses one sample, inflating it first if needed. It then walks sections made of a type byte,
     * a 16-bit length and a payload. Each complete end section yields one cue, and all cues go to
     * output in a single call.
     */
    override fun parse(
        bs: ByteArray,
        offset: Int,
        length: Int,
        options: ParseOptions,
        output: ResultConsumer,
    ) {
        val cueState = tertiary as CueState
        val buffer = primary as ByteReader
        // The limit is offset + length, so bytes past this sample are never read.
        buffer.resetData(bs, offset + length)
        buffer.setPosition(offset)
        val inflated = secondary as ByteReader
        // Data starting with a zlib header byte is inflated before parsing.
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position].toInt() and 0xff) == 120) {
            // One Inflater is created and kept in quaternary. The reset in finally readies it for
            // the next sample even after a failure.
            if (quaternary == null) {
                quaternary = Inflater()
            }
            var inflater = quaternary as Inflater?
            if (buffer.bytesLeft() > 0) {
                // The output starts at twice the compressed size, for example 200 bytes for 100
                // compressed bytes.
                if (inflated.data.size < buffer.bytesLeft()) {
                    inflated.ensureCapacity(buffer.bytesLeft() * 2)
                }
                if (inflater == null) {
                    inflater = Inflater()
                }
                inflater.setInput(buffer.data, buffer.position, buffer.bytesLeft())
                var inflatedLength = 0
                var finished = false
                try {
                    while (true) {
                        val target = inflated.data
                        // Writes into the free tail of the output and adds the bytes produced to
                        // the running length.
                        inflatedLength += inflater.inflate(target, inflatedLength, target.size - inflatedLength)
                        if (inflater.finished()) {
                            inflated.setLimit(inflatedLength)
                            finished = true
                            break
                        }
                        // Stops unfinished when the stream wants a dictionary or more input. The
                        // buffer then stays on the original bytes.
                        if (inflater.needsDictionary() || inflater.needsInput()) {
                            break
                        }
                        val current = inflated.data
                        // The output is full but inflation isn't done, so it grows to double size
                        // before the next round.
                        if (inflatedLength == current.size) {
                            inflated.ensureCapacity(current.size * 2)
                        }
                    }
                } catch (e: DataFormatException) {
                    // Data that cannot be inflated is parsed as it is.
                } finally {
                    inflater.reset()
                }
                if (finished) {
                    // Only a complete inflate replaces the input; section parsing then reads the
                    // inflated bytes.
                    buffer.resetData(inflated.data, inflated.limit)
                }
            }
        }
        // Clears cue parts left from a previous sample so they cannot combine with this one.
        cueState.planeWidth = 0
        val palette = cueState.palette
        val bitmapData = cueState.bitmapData
        cueState.planeHeight = 0
        cueState.bitmapX = 0
        cueState.bitmapY = 0
        cueState.bitmapWidth = 0
        cueState.bitmapHeight = 0
        bitmapData.resetCapacity(0)
        cueState.paletteSet = false
        val cues = ArrayList<SubtitleCue>()
        // Three bytes are needed for a section header: one type byte and a 16-bit length.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSectionPosition = buffer.position + sectionLength
            var cue: SubtitleCue?
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette section: YCrCb entries converted to ARGB.
                        20 -> if (sectionLength % 5 == 2) {
                            // Two leading bytes precede the 5-byte entries, hence the % 5 == 2
                            // check. A length of 12 gives 12 / 5 = 2 entries after the 2 skipped
                            // bytes.
                            buffer.skipBytes(2)
                            // Palette ids not listed in the section stay 0, which is fully
                            // transparent.
                            Arrays.fill(palette, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val paletteId = buffer.readUnsignedByte()
                                val luminance = buffer.readUnsignedByte()
                                val colorDifferenceRed = buffer.readUnsignedByte()
                                val colorDifferenceBlue = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val luma = luminance.toDouble()
                                val crOffset = (colorDifferenceRed - 128).toDouble()
                                val cbOffset = (colorDifferenceBlue - 128).toDouble()
                                // Chroma is centred on 128, each channel is clamped to 0..255, and
                                // alpha goes in the top byte. For example, Y 128 with Cr 128 and
                                // Cb 128 gives grey 128, 128, 128 at the given alpha.
                                palette[paletteId] =
                                    (MediaUtil.constrainValue((1.402 * crOffset + luma).toInt(), 0, 255) shl 16) or
                                        (alpha shl 24) or
                                        (MediaUtil.constrainValue(
                                            (luma - 0.34414 * cbOffset - crOffset * 0.71414).toInt(),
                                            0,
                                            255
                                        ) shl 8) or
                                        MediaUtil.constrainValue((cbOffset * 1.772 + luma).toInt(), 0, 255)
                            }
                            cueState.paletteSet = true
                        }

                        // Bitmap section: collects the run-length encoded image data.
                        21 -> run bitmapSection@{
                            // Needs at least the 3 skipped bytes plus the flag byte.
                            if (sectionLength < 4) return@bitmapSection
                            buffer.skipBytes(3)
                            // The top bit marks a first fragment, which carries the total size and
                            // dimensions and restarts the collected data.
                            val isBaseSection = (0x80 and buffer.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            if (isBaseSection) {
                                // A first fragment needs 7 more bytes: 3 for the length and 2 each
                                // for width and height.
                                if (remaining < 7) return@bitmapSection
                                var totalLength = buffer.readUnsignedInt24()
                                if (totalLength < 4) return@bitmapSection
                                cueState.bitmapWidth = buffer.readUnsignedShort()
                                cueState.bitmapHeight = buffer.readUnsignedShort()
                                // The 24-bit length includes the 4 width and height bytes, so 1004
                                // leaves 1000 bytes of image data. The 11 subtracted below is the
                                // 4 leading bytes plus these 7.
                                totalLength -= 4
                                bitmapData.resetCapacity(totalLength)
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.position
                            val dataLimit = bitmapData.limit
                            // Copies no more than this section holds and no more than is still
                            // free. Later fragments therefore append after earlier ones, and any
                            // excess is ignored.
                            if (position < dataLimit && remaining > 0) {
                                val bytesToRead = Math.min(remaining, dataLimit - position)
                                buffer.readBytes(bitmapData.data, position, bytesToRead)
                                bitmapData.setPosition(position + bytesToRead)
                            }
                        }

                        // Identifier section: plane size and bitmap position.
                        22 -> if (sectionLength >= 19) {
                            // The 19-byte minimum covers width and height (4 bytes), 11 skipped
                            // bytes, and x and y (4 bytes).
                            cueState.planeWidth = buffer.readUnsignedShort()
                            cueState.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            cueState.bitmapX = buffer.readUnsignedShort()
                            cueState.bitmapY = buffer.readUnsignedShort()
                        }

                        else -> {}
                    }
                    cue = null
                } else {
                    // End section: build a cue once all parts are complete.
                    if (cueState.planeWidth != 0 && cueState.planeHeight != 0 &&
                        cueState.bitmapWidth != 0 && cueState.bitmapHeight != 0 &&
                        bitmapData.limit != 0 && bitmapData.position == bitmapData.limit &&
                        cueState.paletteSet
                    ) {
                        // position == limit above means every fragment arrived. Rewinding lets
                        // decoding start from the first image byte.
                        bitmapData.setPosition(0)
                        val pixelCount = cueState.bitmapWidth * cueState.bitmapHeight
                        val pixels = IntArray(pixelCount)
                        var pixelIndex = 0
                        while (pixelIndex < pixelCount) {
                            // A non-zero byte is one pixel of that palette colour.
                            val colorIndex = bitmapData.readUnsignedByte()
                            val nextIndex: Int
                            if (colorIndex != 0) {
                                nextIndex = pixelIndex + 1
                                pixels[pixelIndex] = palette[colorIndex]
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                // A zero byte following the zero marker writes no pixel; decoding
                                // moves on to the next code.
                                if (switchBits == 0) {
                                    continue
                                }
                                // Bit 0x40 selects a long run: the low 6 bits are followed by one
                                // more byte. For example, 0x41 then 0x02 gives (1 << 8) | 2 = 258
                                // pixels.
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                }
                                // Bit 0x80 means an explicit colour index byte follows; otherwise
                                // the run uses palette entry 0.
                                val color = if ((switchBits and 0x80) == 0) {
                                    palette[0]
                                } else {
                                    palette[bitmapData.readUnsignedByte()]
                                }
                                // Clamped to the pixel count so an overlong run cannot write past
                                // the bitmap.
                                nextIndex = Math.min(runLength + pixelIndex, pixelCount)
                                Arrays.fill(pixels, pixelIndex, nextIndex, color)
                            }
                            pixelIndex = nextIndex
                        }
                        val bitmap = Bitmap.createBitmap(
                            pixels,
                            cueState.bitmapWidth,
                            cueState.bitmapHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        // Position and size become fractions of the plane. A 200-wide bitmap at x
                        // 100 on a 1920-wide plane gets position 100/1920 and width 200/1920.
                        val bitmapX = cueState.bitmapX.toFloat()
                        val planeWidth = cueState.planeWidth.toFloat()
                        val bitmapY = cueState.bitmapY.toFloat()
                        val planeHeight = cueState.planeHeight.toFloat()
                        val relativeWidth = cueState.bitmapWidth / planeWidth
                        val relativeHeight = cueState.bitmapHeight / planeHeight
                        cue = SubtitleCue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38F, relativeWidth, relativeHeight, false, -16777216,
                            Int.MIN_VALUE, 0.0F
                        )
                    } else {
                        cue = null
                    }
                    // Runs after every end section, whether or not a cue was built, so the next
                    // display set starts empty.
                    cueState.planeWidth = 0
                    cueState.planeHeight = 0
                    cueState.bitmapX = 0
                    cueState.bitmapY = 0
                    cueState.bitmapWidth = 0
                    cueState.bitmapHeight = 0
                    bitmapData.resetCapacity(0)
                    cueState.paletteSet = false
                }
                // Jumps to the declared end, so unknown section types and unread payload bytes are
                // skipped.
                buffer.setPosition(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Replacing the reference for a key drops the resource from the old one and clears it.
     */
    @Synchronized
    fun registerListener(
        key: ResourceKey,
        resource: CachedResource,
    ) {
        val reference = ResourceReference(
            key,
            resource,
            tertiary as ReferenceQueue<Any>
        )
        val existing = (secondary as HashMap<ResourceKey, ResourceReference>).put(
            key,
            reference
        )
        if (existing != null) {
            // With its resource nulled, the old reference makes onEntryReleased return without
            // notifying if it is handled later.
            existing.resource = null
            existing.clear()
        }
    }

    /**
     * Removes the map entry under the lock. Then, only for a cacheable reference that still holds
     * a resource, it notifies the listener in quaternary with a new CachedResource wrapping that
     * resource.
     */
    fun onEntryReleased(reference: ResourceReference) {
        val resource = synchronized(this) {
            (secondary as HashMap<ResourceKey, ResourceReference>).remove(reference.key)
            if (!reference.cacheable) {
                // This return inside the inline synchronized block exits onEntryReleased itself.
                return
            }
            reference.resource ?: return
        }
        // Built and delivered after the lock is released, so listener work does not block
        // registerListener.
        val cachedResource = CachedResource(
            resource,
            true,
            false,
            reference.key,
            quaternary as ResourceListener
        )
        (quaternary as ResourceListener).onResourceReleased(reference.key, cachedResource)
    }

    /** The queue collected references arrive on (variant 11); the cleanup task drains it. */
    val referenceQueue: Any?
        get() = tertiary

    /** Called by the cleanup task for each collected reference. */
    fun release(reference: ResourceReference) = onEntryReleased(reference)

    /**
     * Needs an instance built with variant 2, because a missing key is generated from the spec in
     * quaternary.
     */
    @Throws(IOException::class, InvalidAlgorithmParameterException::class, KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableKeyException::class, CertificateException::class)
    fun initKeyStore() {
        DebugLog.log(
            "%s : init",
            "EncryptionManager"
        )
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // Before the keystore can be accessed, it must be loaded.
        keyStore.load(null)

        // Generated inside the Android keystore on first use; later calls find the alias and reuse
        // the stored key.
        if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
            // Create the storage key on first use.
            val keyGenerator = KeyGenerator
                .getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore"
                )
            keyGenerator.init(
                quaternary as KeyGenParameterSpec
            )
            keyGenerator.generateKey()
        }

        val key = keyStore.getKey(
            "dtx_ignite_service_storage",
            null
        )
        // Only a secret key fills the slots. encrypt and decrypt test secondary and tertiary for
        // null, so they return null until this has succeeded.
        if (key is SecretKey) {
            primary = key
            secondary = EncryptHelper(14)
            tertiary = DecryptHelper(13)
        }
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun encrypt(message: String): Pair<String, String>? {
        if (secondary as EncryptHelper? != null) {
            val key = primary as SecretKey?
            val random = SecureRandom()
            // A 12-byte IV and a 128-bit tag. The IV is returned with the ciphertext because
            // decrypt needs the same bytes.
            val initialisationVector = random.generateSeed(12)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val parameterSpec = GCMParameterSpec(128, initialisationVector)
            cipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec)

            val arrayOutputStream = ByteArrayOutputStream()
            val cipherOutputStream = CipherOutputStream(
                arrayOutputStream,
                cipher
            )
            cipherOutputStream.write(message.toByteArray(charset("UTF-8")))
            // Closing runs the cipher's final step, which appends the 16-byte tag. A 5-byte
            // message therefore yields 21 bytes before Base64.
            cipherOutputStream.close()

            val buf: ByteArray = arrayOutputStream.toByteArray()
            arrayOutputStream.close()

            val encryptedBytes = Base64.encodeToString(buf, Base64.DEFAULT)
            val initialisationVectorString = Base64
                .encodeToString(
                    initialisationVector,
                    Base64.DEFAULT
                )

            // first is the Base64 IV, second the Base64 ciphertext with the tag.
            return Pair(
                initialisationVectorString, encryptedBytes
            )
        } else return null
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun decrypt(value: String, vector: ByteArray): String? {
        if (tertiary as DecryptHelper? != null) {
            val key = primary as SecretKey?
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val parameterSpec = GCMParameterSpec(128, vector)
            cipher.init(Cipher.DECRYPT_MODE, key, parameterSpec)

            val encryptedBytes = Base64.decode(value, Base64.DEFAULT)
            val arrayInputStream = ByteArrayInputStream(encryptedBytes)
            val cipherInputStream = CipherInputStream(
                arrayInputStream,
                cipher
            )

            // Reads one byte at a time until end of stream, then copies the bytes into an array
            // for the UTF-8 decode.
            val arrayList = ArrayList<Byte>()
            var byte = cipherInputStream.read()
            while (byte != -1) {
                arrayList.add(byte.toByte())
                byte = cipherInputStream.read()
            }

            val buf = ByteArray(arrayList.size)
            for (i in arrayList.indices) {
                buf[i] = arrayList[i]
            }

            return String(buf, charset("UTF-8"))
        } else return null
    }

    /**
     * Request-dedup role: primary maps cache keys to waiting requests. A key mapped to null means
     * one request is in flight and none are waiting.
     */
    @Synchronized
    fun enqueueIfInFlight(request: VolleyRequest<*>): Boolean {
        val cacheKey = request.cacheKey
        val map = primary as HashMap<String, MutableList<VolleyRequest<*>>?>
        // A request for this key is already in flight. This one is parked, and true tells the
        // caller not to send it.
        if (map.containsKey(cacheKey)) {
            val waitingRequests = map[cacheKey] ?: ArrayList()
            request.addMarker("waiting-for-response")
            waitingRequests.add(request)
            map[cacheKey] = waitingRequests
            if (VolleyDebug.enabled) {
                Log.d("Volley", VolleyDebug.format("Request for cacheKey=%s is in flight, putting on hold.", cacheKey))
            }
            return true
        }
        // First request for the key: it is marked in flight with no waiters, and false tells the
        // caller to send it. Its completion returns through onRequestFinished.
        map[cacheKey] = null
        request.setNetworkRequestCompleteListener(this)
        if (VolleyDebug.enabled) {
            Log.d("Volley", VolleyDebug.format("new request, sending to network %s", cacheKey))
        }
        return false
    }

    @Synchronized
    fun onRequestFinished(request: VolleyRequest<*>) {
        val cacheKey = request.cacheKey
        val map = primary as HashMap<String, MutableList<VolleyRequest<*>>?>
        // Remove waiting requests and release the next one back into the queue, if any.
        val waitingRequests = map.remove(cacheKey)
        // With no waiters the key stays removed, so the next request for it is sent normally.
        if (waitingRequests != null && !waitingRequests.isEmpty()) {
            if (VolleyDebug.enabled) {
                VolleyDebug.debug(
                    "%d waiting requests for cacheKey=%s; resend to network",
                    waitingRequests.size,
                    cacheKey
                )
            }
            // Waiters are released one at a time. The first is resent and the rest stay under the
            // key, so the key counts as in flight again.
            val nextInLine = waitingRequests.removeAt(0)
            map[cacheKey] = waitingRequests
            nextInLine.setNetworkRequestCompleteListener(this)
            // The resend only happens when tertiary holds a dispatcher and quaternary a queue.
            if (tertiary as CacheDispatcherThread? != null) {
                val cacheQueue = quaternary as BlockingQueue<VolleyRequest<*>>?
                if (cacheQueue != null) {
                    try {
                        cacheQueue.put(nextInLine)
                    } catch (e: InterruptedException) {
                        VolleyDebug.error("Couldn't add request to queue. %s", e.toString())
                        // Restore the interrupted status and stop the dispatcher.
                        Thread.currentThread().interrupt()
                        val dispatcher = tertiary as CacheDispatcherThread
                        dispatcher.quit()
                        dispatcher.interrupt()
                    }
                }
            }
        }
    }

    /**
     * Maps both times through the source for this child. It returns the same object when neither
     * changes; otherwise it returns a copy with only the two times replaced.
     */
    fun adjustWindowTimes(
        mediaLoadInfo: MediaLoadInfo,
        periodKey: MediaPeriodKey?,
    ): MediaLoadInfo {
        val source = quaternary as CompositeSource
        val childId = primary
        val startTimeMs = mediaLoadInfo.startTimeMs
        val adjustedWindowStartTimeMs = source.mapChildTime(childId, startTimeMs)
        val endTimeMs = mediaLoadInfo.endTimeMs
        val adjustedWindowEndTimeMs = source.mapChildTime(childId, endTimeMs)
        return if (adjustedWindowStartTimeMs == startTimeMs && adjustedWindowEndTimeMs == endTimeMs) mediaLoadInfo
        else MediaLoadInfo(
            mediaLoadInfo.dataType,
            mediaLoadInfo.trackType,
            mediaLoadInfo.trackFormat,
            mediaLoadInfo.trackSelectionReason,
            mediaLoadInfo.trackSelectionData,
            adjustedWindowStartTimeMs,
            adjustedWindowEndTimeMs
        )
    }

    /**
     * Maps the child window index and period key to the parent's. It returns false only when a
     * non-null key has no mapping, and it refreshes the cached dispatchers before returning true.
     */
    fun updateWindowState(
        childWindowIndex: Int,
        childPeriodKey: MediaPeriodKey?,
    ): Boolean {
        val childId = primary
        val source = quaternary as CompositeSource
        val periodKey: MediaPeriodKey?
        if (childPeriodKey != null) {
            periodKey = source.mapChildPeriodKey(childId, childPeriodKey)
            if (periodKey == null) {
                return false
            }
        } else {
            periodKey = null
        }
        val windowIndex = source.mapChildWindowIndex(childId, childWindowIndex)

        // Recreate the dispatchers when the window or period changed.
        val mediaDispatcher = secondary as EventDispatcher
        // A dispatcher whose window and period still match is kept, avoiding a new object per
        // event.
        if (mediaDispatcher.windowIndex != windowIndex || !MediaUtil.areEqual(mediaDispatcher.periodKey, periodKey)) {
            val parentDispatcher = source.mediaEventDispatcher
            secondary = EventDispatcher(parentDispatcher.listeners, windowIndex, periodKey)
        }
        val drmDispatcher = tertiary as EventDispatcher
        if (drmDispatcher.windowIndex != windowIndex || !MediaUtil.areEqual(drmDispatcher.periodKey, periodKey)) {
            val parentDispatcher = source.drmEventDispatcher
            tertiary = EventDispatcher(parentDispatcher.listeners, windowIndex, periodKey)
        }
        return true
    }

    /**
     * If any change in the event is already consumed, control passes to dispatchCoordinates and
     * the normal dispatch is skipped.
     */
    fun updateLayoutNodes(
        event: TouchEvent,
        forced: Boolean,
    ) {
        val filter = quaternary as InteropFilter
        val changes = event.changes as List<TouchChange>
        val size = changes.size
        for (index in 0 until size) {
            if (changes[index].isConsumed()) {
                dispatchCoordinates(event)
                return
            }
        }
        val coordinates = primary as LayoutNodeCoordinates?
            ?: throw IllegalStateException("layoutCoordinates not set")
        TouchDispatch.dispatch(
            event,
            coordinates.localToRoot(0L),
            DispatchLambda(9, this, filter),
            false
        )
        // Dispatching state after the dispatch means the event was taken. forced then consumes
        // every change, and the motion holder's handled flag is set to the inverse of
        // disallowIntercept.
        if (secondary == DispatchState.Dispatching) {
            if (forced) {
                val count = changes.size
                for (index in 0 until count) {
                    changes[index].consume()
                }
            }
            val motionState = event.motionHolder
            if (motionState != null) {
                motionState.handled = !filter.disallowIntercept
            }
        }
    }

    /**
     * Runs reload at most once across callers. A completed signal returns at once without locking,
     * and the check under the lock stops callers that were waiting.
     */
    suspend fun loadAndPublish() {
        if ((secondary as CompletionSignal).isCompleted()) {
            return
        }
        val lock = primary as CoroutineLock
        lock.lock()
        try {
            // Only the first caller loads; later callers find the signal completed.
            if (!(secondary as CompletionSignal).isCompleted()) {
                // If reload throws, complete is skipped and the lock is still released in finally,
                // so a later call tries again.
                reload()
                (secondary as CompletionSignal).complete(Unit)
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * A non-empty pending list in tertiary runs the load inside a transaction, while null or empty
     * uses a plain load. Either result is published to the source state.
     */
    suspend fun reload() {
        val source = quaternary as DataSource
        val pending = tertiary as List<*>?
        val result = if (pending != null && !pending.isEmpty()) {
            source.transactionRunner().run(TransactionBlock(source, this, null)) as LoadResult
        } else {
            DataSource.load(source, false) as LoadResult
        }
        (quaternary as DataSource).state.publish(result)
    }

    /**
     * Searches by identity, not equality. An unmatched mode gets a new wrapper appended to the
     * list, so each support mode keeps one wrapper.
     */
    fun getActionModeWrapper(mode: SupportActionMode): ActionModeWrapper {
        val list = tertiary as ArrayList<ActionModeWrapper?>

        val size = list.size
        for (i in 0 until size) {
            val wrapper = list[i]
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }

        val wrapper = ActionModeWrapper(
            secondary as Context,
            mode
        )
        list.add(wrapper)
        return wrapper
    }

    /**
     * Depth-first sort that appends a node after all its dependencies. With A → B and B → C,
     * starting at A, the result is [C, B, A]. A node already in result is skipped, so none appears
     * twice.
     */
    fun sortDependencies(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (result.contains(node)) {
            return
        }
        // Meeting a node again while it is still on the current path means a cycle.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (secondary as SimpleMap<Any?, Any?>).get(node) as ArrayList<Any?>?
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                sortDependencies(edges[i], result, visiting)
            }
        }
        visiting.remove(node)
        result.add(node)
    }

    /**
     * CommonActivityEvent launches block 19 with this instance and the activity. StartScreenEvent
     * launches the start handler's block, and any other event type throws.
     */
    fun onActivityEvent(event: ActivityEvent) {
        if (event is CommonActivityEvent) {
            val activity = event.activity
            CoroutineBuilders.launch(z0_2.g(activity), null, SuspendBlocks(this, activity, null, 19), 3)
            return
        }
        if (event !is StartScreenEvent) {
            throw g0_2()
        }
        val startHandler = primary as StartHandler
        val activity = event.activity
        CoroutineBuilders.launch(z0_2.g(activity), null, k(startHandler, activity, null, 29), 3)
    }

    /**
     * Premium users skip consent and network setup, and onInitialized runs directly. Otherwise the
     * consent result sets both the recorded status and analytics collection.
     */
    suspend fun initialize(activity: StartActivity, onInitialized: () -> Unit) {
        val consentTracker = tertiary as ConsentTracker
        if ((secondary as PremiumChecker).isPremium()) {
            Logger.root.debug("AdsInitializerController user is premium")
            onInitialized.invoke()
            return
        }
        if ((primary as ConsentManager).requestConsent(activity)) {
            Logger.root.debug("AdsInitializerController has the ability to request ads")
            consentTracker.setConsentStatus(ConsentStatus.GRANTED)
            (consentTracker.firebaseAnalytics as FirebaseAnalytics).setAnalyticsCollectionEnabled(true)
        } else {
            Logger.root.debug("AdsInitializerController failed to get the ability to request ads")
            consentTracker.setConsentStatus(ConsentStatus.DENIED)
            (consentTracker.firebaseAnalytics as FirebaseAnalytics).setAnalyticsCollectionEnabled(false)
        }
        // Networks are initialised whether consent was granted or denied.
        initializeNetworks(activity, onInitialized)
    }

    /**
     * Each adapter is initialised with the activity. onInitialized runs only
     * after every adapter, so an exception from any one of them skips it.
     */
    suspend fun initializeNetworks(activity: AppCompatActivity, onInitialized: suspend () -> Unit) {
        // The selector in quaternary decides which networks apply, and each adapter is built fresh
        // from its factory on every call.
        val networks = (quaternary as AdNetworkSelector).availableNetworks(activity)
        for (network in networks) {
            val adapter = network.adapterFactory.invoke() as AdNetworkAdapter
            adapter.initialize(activity)
        }
        onInitialized()
    }

    /**
     * Each dimension becomes start + sign(velocity) * fling distance. The result is written into
     * the reusable vector in quaternary, so each call overwrites and returns the same object.
     */
    fun computeTargetVector(initialVector: MotionVector, initialVelocity: MotionVector): MotionVector {
        if (quaternary == null) {
            quaternary = initialVector.newVector()
        }
        val size = (quaternary as MotionVector).size()
        for (index in 0 until size) {
            val target = quaternary as MotionVector
            val decay = primary as SplineDecay
            val value = initialVector.get(index)
            val velocity = initialVelocity.get(index)
            val calculator = decay.calculator as FlingCalculator
            val splineDeceleration = calculator.splineDeceleration(velocity)
            val decelerationRate = FlingConstants.DECELERATION_RATE
            val scale = calculator.friction * calculator.density
            // Total fling distance for the start velocity.
            val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * scale).toFloat()
            // A zero velocity has signum 0, so that dimension's target equals its start value.
            target.setValue(Math.signum(velocity) * distance + value, index)
        }

        return quaternary as MotionVector
    }

    /**
     * Computes each dimension's velocity at playTimeNanos into the reusable vector in tertiary;
     * the same object is returned and overwritten on every call.
     */
    fun computeVelocityVector(
        playTimeNanos: Long,
        initialVector: MotionVector,
        initialVelocity: MotionVector,
    ): MotionVector {
        if (tertiary == null) {
            tertiary = initialVector.newVector()
        }
        val size = (tertiary as MotionVector).size()
        for (index in 0 until size) {
            val velocityVector = tertiary as MotionVector
            val decay = primary as SplineDecay
            val velocity = initialVelocity.get(index)
            // Integer division drops sub-millisecond time, so 1,500,000 ns becomes 1 ms.
            val playTimeMs = playTimeNanos / 1000000L
            val flingInfo = (decay.calculator as FlingCalculator).flingInfo(velocity)
            val duration = flingInfo.duration
            // Velocity coefficient at the elapsed fraction of the fling.
            val coefficient = FlingSpline.flingPosition(
                if (duration > 0L) playTimeMs.toFloat() / duration else 1.0F
            ).velocityCoefficient
            // distance / duration is per millisecond, and * 1000 makes it per second. For example,
            // distance 500, duration 250 and coefficient 0.5 give 0.5 * 500 / 250 * 1000 = 1000
            // per second.
            velocityVector.setValue(
                Math.signum(flingInfo.initialVelocity) * coefficient * flingInfo.distance / duration * 1000.0F,
                index
            )
        }

        return tertiary as MotionVector
    }
}
