/*
 * A single class holds an untyped target and an integer tag, and implements many unrelated
 * callback, factory and reader interfaces. Each secondary constructor picks what target holds and
 * which tag goes with it: a cache or container, a grid of curve segments, an executor over a
 * Handler, a fling config, a separator string or a big-endian ByteBuffer. Each method casts target
 * to the type its role needs, so callers may only use the methods that match how the instance was
 * built; any other call throws ClassCastException. Only build reads the tag. The byte-reading
 * methods share the buffer's position, so each read or skip moves on from where the previous one
 * stopped.
 */
package ads.mediation

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import bitmaps.BaseAdListener
import coil.memory.MemoryCache.Key
import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback
import com.bytedance.sdk.openadsdk.api.init.PAGBidError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import crashes.CrashController
import crashes.ReportSubmission
import curves.CurveSegment
import app.task.DispatchRunnable
import handlers.HandlerExecutor
import imageheader.ByteReader
import imageheader.EndOfDataException
import loading.BoundedCache
import loading.CachedLoader
import loading.Loader
import loading.LoaderCache
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.ResourceAssetLoader
import memorycache.CacheValue
import memorycache.StrongCache
import migrations.DbMigration
import network.DeliveryListener
import network.NetworkRequest
import network.NetworkResponse
import physics.FlingConfig
import profiling.ProfileCallback
import rewarded.RewardedAdHolder
import scroll.FlingDefaults
import scroll.ScrollConstants
import settings.AppSettings
import units.ScreenDensity
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.BitSet
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.Executor

/**
 * target is a var so the ScreenDensity constructor can replace the null it starts with; the tag
 * never changes.
 */
class TypedWrapper(
    @JvmField var target: Any?,
    @JvmField val tag: Int,
) : ProfileCallback,
    SuccessContinuation<Any?, Any?>,
    OnUserEarnedRewardListener,
    PAGBidCallback,
    LoaderFactory,
    DeliveryListener,
    StrongCache,
    ByteReader {

    /**
     * Tags without a case get a null target, so any method that casts it fails until target is
     * assigned.
     */
    constructor(i: Int) : this(
        when (i) {
            10 -> LoaderCache(7)
            11 -> BoundedCache(500L)
            3 -> HashMap<Any?, Any?>().also { HashMap<Any?, Any?>() }

            4 -> LinkedHashMap<Any?, Any?>()
            7 -> ArrayDeque<Any?>()
            else -> null
        },
        i,
    )

    /**
     * One row of segments is built per interval between consecutive bounds, so inds needs at least
     * n entries and points at least n + 1.
     */
    constructor(
        inds: IntArray,
        bounds: FloatArray,
        points: Array<FloatArray>,
    ) : this(
        kotlin.run {
            // Three bounds give two intervals, [b0,b1] and [b1,b2], so n is 2.
            val n = bounds.size - 1
            val segments = Array<Array<CurveSegment?>?>(n) { null }
            // Mode 3 alternates the last orientation between 1 and 2.
            var orientation = 1
            var mode = 1
            for (index in 0 until n) {
                // Codes 0, 4 and 5 set the mode without touching orientation, and unknown codes
                // keep the previous mode. Code 3 flips orientation and uses it as the mode, so
                // after a code 1 the next code 3 gives mode 2 and a following code 3 gives mode 1.
                when (inds[index]) {
                    0 -> mode = 3
                    1 -> {
                        orientation = 1
                        mode = 1
                    }
                    2 -> {
                        orientation = 2
                        mode = 2
                    }
                    3 -> {
                        orientation = if (orientation != 1) 1 else 2
                        mode = orientation
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val start = points[index]
                val end = points[index + 1]
                val lower = bounds[index]
                val upper = bounds[index + 1]
                // Coordinates are read in (x, y) pairs; 4 values give 2 pairs, x at 0 and 2 and y
                // at 1 and 3. The end array must be at least as long as the start array.
                val pairCount = (start.size shr 1) + start.size % 2
                val row = arrayOfNulls<CurveSegment>(pairCount)
                for (pair in 0 until pairCount) {
                    val x = pair * 2
                    val y = x + 1
                    // Each segment gets the interval's bounds and the same coordinate pair from
                    // the start and end points.
                    row[pair] = CurveSegment(mode, lower, upper, start[x], start[y], end[x], end[y])
                }
                segments[index] = row
            }
            segments
        },
        17,
    )

    constructor(handler: Handler) : this(HandlerExecutor(handler, 2), 13)

    /**
     * target starts as null and is replaced by the config once it has been filled in.
     */
    constructor(screenDensity: ScreenDensity) : this(null, 15) {
        val friction = FlingDefaults.friction
        val config = FlingConfig(0)
        config.friction = friction
        val density = screenDensity.density()
        val scrollFactor = ScrollConstants.factor
        // Density 2.0 gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.
        config.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f
        target = config
    }

    constructor(separator: String) : this(separator, 14)

    /**
     * order() sets big-endian on the given buffer and returns that same buffer, which the
     * byte-reading methods then use.
     */
    constructor(buffer: ByteBuffer) : this(buffer.order(ByteOrder.BIG_ENDIAN), 19)

    /**
     * Appends the elements with the target string between them, never before the first or after
     * the last: a, b, c with "," gives "a,b,c". An empty iterator leaves the builder unchanged,
     * and a null element throws NullPointerException.
     */
    fun joinInto(builder: StringBuilder, iterator: Iterator<*>) {
        try {
            if (iterator.hasNext()) {
                val next = iterator.next()!!
                val toString = (next as? CharSequence) ?: next.toString()
                builder.append(toString)
                while (iterator.hasNext()) {
                    builder.append(target as String)
                    val next2 = iterator.next()!!
                    val toString2 = (next2 as? CharSequence) ?: next2.toString()
                    builder.append(toString2)
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    /**
     * Only code points 0 to 127 are accepted; anything higher throws before the BitSet is changed.
     */
    fun setAsciiBit(c1: Char) {
        if (c1 <= '\u007f') {
            (target as BitSet).set(c1.toInt())
            return
        }
        throw IllegalArgumentException("Can only match ASCII characters")
    }

    /**
     * The range includes both ends, so 'a'..'c' sets bits 97, 98 and 99. If c1 is greater than c2,
     * nothing is set. A non-ASCII character in the range throws after the bits before it have been
     * set.
     */
    fun setAsciiRange(c1: Char, c2: Char) {
        for (i in c1.toInt()..c2.toInt()) {
            setAsciiBit(i.toChar())
        }
    }

    /**
     * Tag 10 wraps the LoaderCache from the Int constructor. Any other tag treats target as a
     * Context and asks the registry for the loader from Integer to AssetFileDescriptor.
     */
    override fun build(x: LoaderRegistry): Loader? {
        return when (tag) {
            10 -> CachedLoader(target as LoaderCache, 1)
            else -> ResourceAssetLoader(target as Context, x.loaderFor(Int::class.javaObjectType, AssetFileDescriptor::class.java))
        }
    }

    /**
     * Migrations are indexed by start version, then by end version in a TreeMap. Adding 1→2 and
     * then 1→3 gives map[1] = {2, 3}. A second migration with the same start and end replaces the
     * first and logs a warning.
     */
    fun addMigration(migration: DbMigration) {
        val start = migration.startVersion
        val end = migration.endVersion
        val map = target as LinkedHashMap<Any?, Any?>
        var treeMap = map[start]
        if (treeMap == null) {
            treeMap = TreeMap<Any?, Any?>()
            map[start] = treeMap
        }
        val treeMap2 = treeMap as TreeMap<Any?, Any?>
        if (treeMap2.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + treeMap2[end] + " with " + migration)
        }
        treeMap2[end] = migration
    }

    /**
     * Always returns null.
     */
    override fun createEntry(key: Key): CacheValue? {
        return null
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The allocation size is computed from the bitmap and passed on with the key, bitmap and map.
     */
    override fun onBitmapCached(key: Key, bitmap: Bitmap, map: Map<*, *>) {
        (target as com.unity3d.scar.adapter.common.a_2).p(key, bitmap, map, BaseAdListener.allocationSize(bitmap))
    }

    override fun onEmptyResult(i: Int) {
    }

    /**
     * Passes the collected token straight to the signal callbacks.
     */
    override fun onBiddingTokenCollected(s: String) {
        (target as SignalCallbacks).onSuccess(s)
    }

    /**
     * The error's code and message go into an AdError with the domain "com.pangle.ads".
     */
    override fun onBiddingTokenFailed(e: PAGBidError) {
        (target as SignalCallbacks).onFailure(AdError(e.code, e.message, "com.pangle.ads"))
    }

    /**
     * The reward item itself is not passed on; only the holder's listener is notified.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (target as RewardedAdHolder).listener.onUserEarnedReward()
    }

    /**
     * The request is marked delivered and tagged before dispatch, so this happens on the caller's
     * thread before the executor runs the runnable.
     */
    fun postResponse(request: NetworkRequest, response: NetworkResponse) {
        request.markDelivered()
        request.addMarker("post-response")
        (target as Executor).execute(DispatchRunnable(20, request, response))
    }

    /**
     * Codes without a name are logged as an empty string.
     */
    override fun reportResult(i: Int, o: Any?) {
        val name = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with o as the throwable, so o must then be a
        // Throwable or null. The result code is stored on the receiver whatever the code.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", name, o as Throwable?)
        } else {
            Log.d("ProfileInstaller", name)
        }
        (target as ProfileInstallReceiver).resultCode = i
    }

    /**
     * Skips at most the remaining bytes and returns how many were skipped. With 3 remaining and l
     * = 10, it returns 3 and leaves the position at the limit.
     */
    override fun skip(l: Long): Long {
        val buffer = target as ByteBuffer
        val i = Math.min(buffer.remaining().toLong(), l).toInt()
        (buffer as Buffer).position(buffer.position() + i)
        return i.toLong()
    }

    /**
     * With null settings it logs and completes without sending anything. Otherwise it prepares the
     * controller, sends cached reports on the worker's executor, and then completes
     * reportsHandled. Both paths return an already-completed task.
     */
    override fun then(o: Any?): Task<Any?> {
        val settings = o as AppSettings?
        val submission = target as ReportSubmission
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = submission.controller as CrashController
        CrashController.prepare(controller)
        controller.reporter.send(null, controller.worker.executor)
        controller.reportsHandled.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * Copies up to i bytes into bs starting at offset 0 and returns the count. With 2 remaining
     * and i = 5, it copies 2 and returns 2. It returns -1 when the buffer is empty or i is 0.
     */
    override fun readBytes(i: Int, bs: ByteArray): Int {
        val buffer = target as ByteBuffer
        val min = Math.min(i, buffer.remaining())
        if (min == 0) {
            return -1
        }
        buffer.get(bs, 0, min)
        return min
    }

    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        val buffer = target as ByteBuffer
        if (buffer.remaining() < 1) {
            throw EndOfDataException()
        }
        return (buffer.get().toInt() and 255).toShort()
    }

    @Throws(EndOfDataException::class)
    override fun readUnsignedShort(): Int {
        // The first byte read becomes the high byte: 0x12 then 0x34 gives 0x1234 = 4660. It throws
        // if fewer than two bytes remain, and a lone byte is still consumed.
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }
}
