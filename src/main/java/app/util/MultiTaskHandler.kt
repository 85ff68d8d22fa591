/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the constructor used,
 * and offers unrelated operations over them: rollout parsing, ad-event reporting, a counting
 * latch, file locking and marker files, cached hex digests, per-key lock release, bitmap cache
 * callbacks, crash report cleanup and track lookup. Each method casts primary or secondary to the
 * type it expects, so a method works only on an instance built by the matching constructor, and
 * any other pairing throws ClassCastException. The kind number drives the default setup in the Int
 * constructor and the format chosen by toString.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.WindowInsetsAnimation
import androidx.cardview.widget.ShadowPaddingCardView as CardView
import androidx.lifecycle.ProcessLifecycleOwner
import app.dispatch2.k0_2
import analytics.AnalyticsManager
import coil.memory.MemoryCache
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import adunits.FullScreenAdRef
import om.AppLogger
import u6.w0_2
import y4.d1_2
import c7.g0_2

/**
 * Declares several callback interfaces at once; which one is in use depends on the constructor
 * that built the instance.
 */
class MultiTaskHandler : SuccessContinuation<Any?, Any?>, zc.m_2, ya.f_2, qc.k, OnCompleteListener<Any?> {
  /**
   * Read after construction only by toString; no other method checks it before casting the slots.
   */
  var kind = 0
  @JvmField
  var primary: Any? = null
  @JvmField
  var secondary: Any? = null

  constructor(kind:Int, primary : Any?, secondary : Any?) {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
  }
  /**
   * The flag argument is ignored, so primary and secondary stay null.
   */
  constructor(kind:Int, flag : Boolean) {
    this.kind = kind
  }
  constructor(secondary : Any?, kind:Int) {
    this.kind = kind
    this.secondary = secondary
  }
  /**
   * Picks the initial slot values from kind; any kind not listed gets two fresh counters, so
   * MultiTaskHandler(3) holds two AtomicIntegers at zero.
   */
  constructor(kind:Int) {
    this.kind = kind
    when (kind) {
      6 -> {
        primary = HashMap<Any, Any>()
        secondary = re.c_2(7)
      }

      7 -> {
        primary = md.k(1000L)
        secondary = nd.d_2.a(10, jd.b_2(23))
      }

      12 -> {
        primary = w.f_2(0)
        secondary = HashMap<Any, Any>()
      }

      21 -> {
        primary = androidx.compose.runtime.d_2.h(false)
      }

      24 -> {
        // Double-checked lazy creation of the shared analytics manager and logger.
        val analyticsLock = AnalyticsManager.lock
        var analytics = AnalyticsManager.instance
        if (analytics == null) {
          synchronized(analyticsLock) {
            // Read again inside the lock so a thread that waited on the lock reuses the instance
            // another thread just created.
            analytics = AnalyticsManager.instance
            if (analytics == null) {
              analytics = AnalyticsManager()
              AnalyticsManager.instance = analytics
            }
          }
        }
        val loggerLock = AppLogger.lock
        var logger = AppLogger.instance
        if (logger == null) {
          synchronized(loggerLock) {
            // This log line is written on every entry into the lock, even when another thread
            // created the logger in the meantime.
            dt.c_2.a.a("\ud83d\udce3 Creating new JedyLogger instance")
            logger = AppLogger.instance
            if (logger == null) {
              logger = AppLogger()
              AppLogger.instance = logger
            }
          }
        }
        // The ad report methods below cast primary to this analytics manager and secondary to this
        // logger.
        primary = analytics
        secondary = logger
      }

      25 -> {
        primary = ArrayList<Any>()
        secondary = ArrayList<Any>()
      }

      else -> {
        primary = AtomicInteger()
        secondary = AtomicInteger()
      }
    }
  }

    /**
     * Runs the kind 21 setup first, then replaces secondary; the result of the second h(value)
     * call is discarded.
     */
    constructor(value: Any?) : this(21) {
        secondary = androidx.compose.runtime.d_2.h(value)
        androidx.compose.runtime.d_2.h(value)
    }

    /**
     * Sets up then(): secondary is the controller whose stores are cleared or flushed, and primary
     * is the task chained when data collection is enabled.
     */
    constructor(d1 : th.o_2, c : Task<*>) {
        kind = 0
        secondary = d1
        primary = c
    }

    /**
     * The argument is not used; the counter starts at 0 and the closed flag at false, for
     * tryAcquire and release.
     */
    constructor(k: k0_2) {
        kind = 4
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
    }

    /**
     * Derives the lock path by suffixing the given name, so "cache" becomes "cache.lck"; lockFile
     * opens this path.
     */
    constructor(s: String) {
        kind = 5
        primary = s + ".lck"
    }


  /**
   * Stores the two values that toString prints as lower and upper for kind 18.
   */
  constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 18
        primary = d1_2.g(bounds)
        secondary = d1_2.f(bounds)
    }

    constructor(c1 : ni.b_2) {
        kind = 16
        secondary = a1.c_2.s()
        this.primary = c1
    }


    /**
     * The cache gets this handler, and primary receives bitmaps too large for the cache in b().
     */
    constructor(maxSize: Int, c1 : com.unity3d.scar.adapter.common.a_2) {
        kind = 19
        primary = c1
        secondary = ya.d_2(maxSize, this)
    }


    /**
     * For each rollout object, builds one state from its id, its variant, its first affected key,
     * and that key's value taken from the active config in primary, else from the default config
     * in secondary, else "". Any JSONException aborts the whole parse as wi.c_2. Entries go into a
     * HashSet, so equal states are kept once.
     */
    @Throws(wi.c_2::class)
    fun parseRollouts(d: xi.d_2): aj.d_2 {
        val rollouts = d.g
        val rolloutsMetadataTimestamp: Long = d.f

        val result = HashSet<Any?>()
        for (i in 0 until rollouts.length()) {
            try {
                val rolloutJson = rollouts.getJSONObject(i)
                val rolloutId = rolloutJson.getString("rolloutId")

                // Only one affected parameter key per rollout is supported, so grab the first one.
                val affectedParameterKeys = rolloutJson.getJSONArray("affectedParameterKeys")

                if (affectedParameterKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys."
                                    + "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            affectedParameterKeys
                        )
                    )
                }

                // An empty key array yields the key "", which is then looked up like any other
                // key.
                val affectedParameterKey = affectedParameterKeys.optString(0, "")

                val activeConfig = (primary as xi.c_2).c()
                // A missing key makes getString throw, which is mapped to null so the lookup falls
                // through to the defaults.
                var parameterValue: String? = if (activeConfig != null) {
                    try {
                        activeConfig.b.getString(affectedParameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
                if (parameterValue == null) {
                    val defaultConfig = (secondary as xi.c_2).c()
                    var defaultValue: String? = null
                    if (defaultConfig != null) {
                        try {
                            defaultValue = defaultConfig.b.getString(affectedParameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    // If both configs lack the key, the value becomes "" rather than null.
                    parameterValue = defaultValue ?: ""
                }

                aj.e_2.a
                val builder = aj.b_2()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.a = rolloutId
                // getString throws JSONException for a missing variantId, which the catch below
                // turns into wi.c_2.
                val variantId = rolloutJson.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.b = variantId
                if (affectedParameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.c = affectedParameterKey
                builder.d = parameterValue
                builder.e = rolloutsMetadataTimestamp
                builder.f = builder.f or 1
                result.add(builder.a())
            } catch (e: JSONException) {
                throw wi.c_2(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    e
                )
            }
        }

        // Returns a wrapper around the set; an empty rollouts array gives a wrapper around an
        // empty set.
        return aj.d_2(result)
    }


    /**
     * Report methods that pass true as the last logEvent argument are exactly those that also send
     * process_state; ad_click and ad_impression pass false and omit it.
     */
    fun reportAdViewAttached(adNetwork: String, triggerSource: String, adType: FullScreenAdRef) {
        (primary as AnalyticsManager).logEvent("ad_view_attached", mapOf("ad_platform" to adNetwork, "ad_format" to adType.format, "ad_unit_name" to adType.unitName, "ad_instance_id" to adType.instanceId, "trigger_source" to triggerSource, "process_state" to getProcessState()), true)
    }
    /**
     * Decrements the block count; throws if it drops below zero.
     */
    fun release() {
        // Synchronizes on this, the same monitor as tryAcquire. Example: with a count of 0, one
        // call moves it to -1 and throws, and the count stays at -1.
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }


    companion object {
        @JvmStatic
        fun getProcessState(): String {
            // Gives the process lifecycle state name, such as RESUMED or CREATED.
            return ProcessLifecycleOwner.get().lifecycle.currentState.toString()
        }
    }

    /**
     * Increments the block count and returns true, unless this latch is closed, in which case it returns false.
     */
    fun tryAcquire(): Boolean {
        // Checking the closed flag and incrementing under the same monitor as release keeps each
        // acquire paired with a count change.
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Creates an empty file named by primary inside the directory in secondary; an existing file
     * is left as is, and an IOException is logged, not thrown.
     */
    fun createMarkerFile() {
        val markerName = primary as String
        try { File((secondary as zh.c_2).c as File, markerName).createNewFile() } catch (e : IOException) { Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e) }
    }
    @Throws(IOException::class)
    fun lockFile() {
        // Does nothing while a channel is already held, so repeated calls keep the first lock.
        val concreteFile = primary as String
        if ((secondary as FileChannel?) == null) {
            try {
                val lockFileObject = File(concreteFile)
                // Creates missing parent directories so the FileOutputStream can open the path.
                lockFileObject.parentFile?.mkdirs()
                val channel = FileOutputStream(lockFileObject).channel
                // The channel is stored before lock() so the catch can close it when locking
                // fails.
                secondary = channel
                // Blocks until this process holds an exclusive lock on the whole file.
                channel?.lock()
            } catch (t: Throwable) {
                (secondary as FileChannel?)?.close()
                // Cleared after closing so a later call tries again from scratch.
                secondary = null
                throw IllegalStateException(
                    "Unable to lock file: '$concreteFile'.",  t
                )
            }
        }
    }
    /**
     * Returns a hex string of the key's digest, first looking it up in the cache in primary under
     * the cache's own lock and computing it only on a miss. Two threads that miss together both
     * compute the value, and the later put stores the same string.
     */
    fun computeDigestHex(e: qc.e_2): String {
        var digest: String?
        synchronized((primary as md.k)) {
            digest = (primary as md.k).b(e) as String?
        }
        if (digest == null) {
            // Takes a reusable digest container from the pool in secondary; the finally block
            // gives it back even when hashing throws.
            val container = (secondary as n5.r_2).g() as uc.e_2
            try {
                e.b(container.b)
                val digestBytes: ByteArray = container.b.digest()

                // The shared char buffer md.o_2.b is filled and read under its own lock so
                // concurrent callers don't mix their output.
                synchronized(md.o_2.b) {
                    for (i in digestBytes.indices) {
                        val b: Int = digestBytes[i].toInt()
                        // Each byte becomes two chars, high nibble first: byte 0xAB gives b = -85,
                        // b and 0xff = 171, 171 ushr 4 = 10 and b and 0xf = 11, so table entries
                        // 10 and 11 go to positions 2i and 2i+1.
                        md.o_2.b[i * 2] = md.o_2.a[(b and 0xff) ushr 4]
                        md.o_2.b[i * 2 + 1] = md.o_2.a[b and 0xf]
                    }
                    // Builds the string from the whole shared buffer, so the buffer length must be
                    // twice the digest length.
                    digest = String(md.o_2.b)
                }
            } finally {
                (secondary as n5.r_2).e(container)
            }
        }
        // The result is cached under the cache lock before it is returned.
        synchronized((primary as md.k)) {
            (primary as md.k).e(e, digest)
            return digest!!
        }
    }

    /**
     * Unlocks the lock for the given key. Decreases its `interestedThreads` count and, once no thread is
     * interested any more, removes the lock from the `locks` map and returns it to the pool.
     */
    fun unlockKey(safeKey: String?) {
        // The map and counts change only while holding the monitor on this; the actual unlock
        // happens after leaving it.
        val lockToRelease = synchronized(this) {
            val tempLockToRelease = (primary as HashMap<*, *>).get(safeKey) as uc.b_2?
            md.f_2.c(tempLockToRelease, "Argument must not be null")
            val lockToRelease: uc.b_2 = tempLockToRelease!!
            val interestedThreads = lockToRelease.b

            // A count below 1 means the lock is released more times than taken, so this throws
            // instead of letting the count go negative.
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: "
                            + safeKey
                            + ", interestedThreads: "
                            + lockToRelease.b
                )
            }

            lockToRelease.b = interestedThreads - 1
            // When the last interested thread leaves, the entry is removed so the map doesn't keep
            // idle locks.
            if (lockToRelease.b == 0) {
                val valueToRemove = (primary as HashMap<Any?, Any?>).remove(safeKey) as uc.b_2
                if (valueToRemove != lockToRelease) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: "
                                + lockToRelease
                                + ", but actually removed: "
                                + valueToRemove
                                + ", safeKey: "
                                + safeKey
                    )
                }

                // At most 10 idle locks are kept in the pool; extra ones are dropped.
                val pool = secondary as re.c_2
                synchronized(pool.c as ArrayDeque<*>) {
                    if ((pool.c as ArrayDeque<*>).size < 10) (pool.c as ArrayDeque<Any?>).offer(valueToRemove)
                }
            }
            lockToRelease
        }
        lockToRelease.a.unlock()
    }

    /**
     * The task's result is ignored; completion only removes the stored completion source from vg.e
     * under the vg.f lock.
     */
    override fun onComplete(task: Task<Any?>) {
        val vg = primary as vg.k
        val ls = secondary as TaskCompletionSource<*>
        synchronized(vg.f) {
            vg.e.remove(ls)
        }
    }

    fun reportAdClick(adPlatform: String, adSource: String, adUnitName: String, d: Double) {
(primary as AnalyticsManager).logEvent("ad_click", mapOf("ad_platform" to adPlatform, "ad_source" to adSource, "bidder_price" to d, "ad_unit_name" to adUnitName), false)
    }

    fun reportAdDismissed(adNetwork: String, adType: FullScreenAdRef) {
        (primary as AnalyticsManager).logEvent("ad_dismissed", mapOf("ad_platform" to adNetwork, "ad_format" to adType.format, "ad_unit_name" to adType.unitName, "ad_instance_id" to adType.instanceId, "process_state" to getProcessState()), true)
    }

    fun reportAdFailedToLoad(adNetwork: String, adType: FullScreenAdRef, errorCode: Int, errorMessage: String) {
        (primary as AnalyticsManager).logEvent(
            "ad_failed_to_load", mapOf(
                "ad_platform" to adNetwork,
                "ad_format" to adType.format,
                "ad_unit_name" to adType.unitName,
                "ad_instance_id" to adType.instanceId,
                "error_code" to errorCode,
                "error_message" to errorMessage,
                "process_state" to getProcessState()
            ), true
        )
        (secondary as AppLogger).log(5, "LOAD_SHOW","Ad failed to load | " + adNetwork + " | " + adType.format + " | " + adType.unitName + " | Error code : " + errorCode + ". "+ errorMessage)
    }

    fun reportAdFailedToShow(adNetwork: String, adType: FullScreenAdRef, errorCode: Int, errorMessage: String) {
        (primary as AnalyticsManager).logEvent(

            "ad_failed_to_show", mapOf(
                "ad_platform" to adNetwork,
                "ad_format" to adType.format,
                "ad_unit_name" to adType.unitName,
                "ad_instance_id" to adType.instanceId,
                "error_code" to errorCode,
                "error_message" to errorMessage,
                "process_state" to getProcessState()
            ), true
                     )
        (secondary as AppLogger).log(5, "LOAD_SHOW","Ad failed to show | " + adNetwork + " | " + adType.format + " | " + adType.unitName + " | Error code : "+errorCode+". "+errorMessage)
    }

    /**
     * The same parameters are logged under two event names, and neither event includes
     * process_state.
     */
    fun reportAdImpression(adPlatform: String, adSource: String, adType: FullScreenAdRef, currency: String?, value: Double, bidderPrice: Double) {
        val params = mapOf("ad_platform" to adPlatform, "ad_source" to adSource, "bidder_price" to bidderPrice, "ad_unit_name" to adType.unitName, "ad_format" to adType.format, "currency" to currency, "value" to value)
        val manager=(primary as AnalyticsManager)
        manager.logEvent("ad_impression", params, false)
        manager.logEvent("ad_impression_zendavia", params, false)
    }

    /**
     * Levels 3 for loaded, request and shown and 5 for the two failures are the first argument of
     * AppLogger.log.
     */
    fun reportAdLoaded(adNetwork: String, adType: FullScreenAdRef) {
        (primary as AnalyticsManager).logEvent("ad_loaded", mapOf("ad_platform" to adNetwork, "ad_format" to adType.format, "ad_unit_name" to adType.unitName, "ad_instance_id" to adType.instanceId, "process_state" to getProcessState()), true)
        (secondary as AppLogger).log(3,"LOAD_SHOW","Ad loaded | " + adNetwork + " | " + adType.format + " | " + adType.unitName)
    }

    fun reportAdRequest(adNetwork: String?, adType: FullScreenAdRef, triggerSource: String, currentPlacementState: String?) {
        (primary as AnalyticsManager).logEvent("ad_request", mapOf("ad_platform" to adNetwork, "ad_format" to adType.format, "ad_unit_name" to adType.unitName, "ad_instance_id" to adType.instanceId, "trigger_source" to triggerSource, "current_placement_state" to currentPlacementState, "process_state" to getProcessState()), true)
        (secondary as AppLogger).log(3,"LOAD_SHOW", "Ad loading | "+adNetwork+" | "+adType.format+" | "+adType.unitName)
    }

    fun reportAdShown(adNetwork: String, triggerSource: String , adType: FullScreenAdRef) {
        (primary as AnalyticsManager).logEvent("ad_shown", mapOf("ad_platform" to adNetwork, "ad_format" to adType.format, "ad_unit_name" to adType.unitName, "ad_instance_id" to adType.instanceId, "trigger_source" to triggerSource, "process_state" to getProcessState()), true )
        (secondary as AppLogger).log(3,"LOAD_SHOW", "Ad shown | "+adNetwork+" | "+adType.format+" | "+adType.unitName)
    }

    fun reportAdStartShow(adNetwork: String?, adType: FullScreenAdRef) {
        (primary as AnalyticsManager).logEvent("ad_start_show", mapOf("ad_platform" to adNetwork, "ad_format" to adType.format, "ad_unit_name" to adType.unitName, "ad_instance_id" to adType.instanceId, "process_state" to getProcessState()), true)
    }

    /**
     * Records the current buffer size in d under the stream's lock, so the size read and the write
     * happen together.
     */
    override fun d() {
        val stream = primary as zc.w_2
        synchronized(stream) {
            stream.d = stream.b.size
        }
    }

    /**
     * Levels of 40 or more clear the cache; levels 10 to 19 trim it to half its size, so a size of
     * 7 becomes 3 by integer division; levels below 10 and from 20 to 39 do nothing.
     */
    override fun a(trimLevel: Int) {
        if (trimLevel >= 40) {
            (secondary as ya.d_2).evictAll()
            return
        }
        if (trimLevel in 10 until 20) {
            (secondary as ya.d_2).trimToSize((secondary as ya.d_2).size() / 2)
        }
    }

    /**
     * Example: with maxSize 1000, a bitmap of size 800 is cached; one of size 1200 removes any old
     * entry for the key and goes to primary.
     */
    override fun b(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size: Int = j.a_2.Y(bitmap)
        if (size <= (secondary as ya.d_2).maxSize()) {
            (secondary as ya.d_2).put(key, ya.c_2(bitmap, extras, size))
        } else {
            (secondary as ya.d_2).remove(key)
            (primary as com.unity3d.scar.adapter.common.a_2).p(key, bitmap, extras, size)
        }
    }

    /**
     * Returns 2 whatever the options are.
     */
    override fun c(options: qc.h_2): Int {
        return  2
    }

    /**
     * Wraps the drawable's bitmap together with primary and lets the encoder in secondary write it
     * to the file.
     */
    override fun g(data: Any, file: File, options: qc.h_2): Boolean {
        val resource = data as sc.z_2
        return (secondary as zc.b_2).g(zc.c_2((resource.get() as BitmapDrawable).bitmap, primary as tc.a_2), file, options)
    }

    /**
     * If secondary holds an error, the image (when not null) is handed back to the callback before
     * the error is thrown; with no error, nothing happens.
     */
    @Throws(IOException::class)
    override fun e(image: Bitmap?, callback: tc.a_2) {
        val error = (secondary as md.e_2).c
        if (error != null) {
            if (image != null) callback.e(image)
            throw error
        }
    }

    /**
     * A cache miss returns null; a hit is copied into a new ya.a_2 holding the bitmap and extras.
     */
    override fun f(key: MemoryCache.Key): ya.a_2? {
        val cacheValue = (secondary as ya.d_2).get(key) as ya.c_2?
        return cacheValue?.let { ya.a_2(it.a, it.b) }
    }



    /**
     * A b of 0 sends value a to primary on the executor in secondary; any other b is passed on as
     * the code.
     */
    fun notifyTypefaceResult(typefaceResult: v4.g_2) {
        if (typefaceResult.b == 0) {
            (secondary as at.a_2).execute(ch.c_2(16, (primary as `is`.d_2), typefaceResult.a))
        } else {
            (secondary as at.a_2).execute(com.google.android.material.datepicker.g_2(typefaceResult.b, 5, (primary as `is`.d_2)))
        }
    }

    /**
     * Stores the raw padding in e, then applies it plus the insets in d, so a left padding of 4
     * with d.left of 2 sets 6.
     */
    fun setCardPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        (secondary as CardView).e.set(paddingLeft, paddingTop, paddingRight, paddingBottom)
        CardView.a((secondary as CardView), paddingLeft + (secondary as CardView).d.left, paddingTop + (secondary as CardView).d.top, paddingRight + (secondary as CardView).d.right, paddingBottom + (secondary as CardView).d.bottom)
    }

    /**
     * With false, deletes cached report files, completes q with null and returns an already
     * finished task. With true, completes the data collection source and chains the task in
     * primary on controller.e.a.
     */
    override fun then(result: Any?): Task<Any?> {
        val dataCollectionEnabled:Boolean = result as Boolean
        val controller = secondary as th.o_2

        if (!dataCollectionEnabled) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }

            val fileStore = controller.g
            val filter = th.o_2.r
            for (file in zh.c_2.e((fileStore.c as File).listFiles(filter)) as List<File>) {
                file.delete()
            }

            val reportsStore = (controller.m.b as zh.a_2).b
            // The three report directories are passed through the same helper, one call per
            // directory.
            zh.a_2.a(zh.c_2.e((reportsStore.e as File).listFiles()))
            zh.a_2.a(zh.c_2.e((reportsStore.f as File).listFiles()))
            zh.a_2.a(zh.c_2.e((reportsStore.g as File).listFiles()))
            controller.q.trySetResult(null)
            return Tasks.forResult<Any?>(null)
        }

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }

        val dataCollection = controller.b
        if (!dataCollectionEnabled) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (dataCollection.f as TaskCompletionSource<Any?>).trySetResult(null)
        return (primary as Task<Any?>).onSuccessTask(controller.e.a, re.c_2(this, 5))
    }

    /**
     * Searches the id array in primary and returns the output at the same index in secondary, so
     * ids [1, 2] with id 2 give secondary[1]; with duplicate ids the first match wins.
     */
    fun getTrackOutput(id: Int): g0_2 {
        for (i in (primary as IntArray).indices) {
            if (id == (primary as IntArray)[i]) { return (secondary as Array<w0_2>)[i] }
        }

        e6.b_2.l("BaseMediaChunkOutput", "Unmatched track of type: "+id)
        // An unmatched id is logged and gets a new c7.m_2 instead of an exception.
        return c7.m_2()
    }

    /**
     * Kind 17 prints the first 9 entries of primary.i and then primary itself, and a null primary
     * gives "[ ] null". Kind 18 prints the two bounds, and other kinds use the default Object
     * form.
     */
    override fun toString(): String {
        when (kind) {
            17 -> {
                val row = primary as y3.e_2?
                var text = "[ "
                if (row != null) {
                    for (index in 0 until 9) {
                        text = StringBuilder(text).append((primary as y3.e_2).i[index]).append(" ").toString()
                    }
                }
                return StringBuilder(text).append("] ").append(primary as y3.e_2?).toString()
            }
            18 -> return "Bounds{lower=" + (primary as p4.b_2?) + " upper=" + (secondary as p4.b_2?) + "}"
            else -> return super.toString()
        }
    }

}
