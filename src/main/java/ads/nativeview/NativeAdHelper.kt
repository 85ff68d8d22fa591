/*
 * A single class holds an untyped target and an integer tag, and acts as ad control, loader
 * factory, curve provider, file encoder, digest key updater, analytics listener and Task listener.
 * Each constructor chooses what target holds, and each method casts target to the type its role
 * needs, so calling a method that does not match the construction throws ClassCastException. With
 * tag 12 the target is a one-count latch, which onSuccess, onFailure and onCanceled all count
 * down, so a thread waiting on it is released by whichever Task outcome arrives. Only build reads
 * the tag.
 */
package ads.nativeview

import adsupport.AdHandle
import analytics.AnalyticsLogger
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import assets.WrappedLoader
import cache.CacheKey
import cache.CacheStore
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import compat.LegacyViewHelper
import curves.CurveProvider
import curves.CurveSpec
import curves.SpringCurve
import encoding.EncodeOptions
import encoding.FileEncoder
import encoding.KeyUpdater
import functions.Callback
import handlers.ProxyHandler
import helpers.ContextHolder
import insets.ViewInsetsController
import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.ResourceAssetLoader
import ads.mediation.TypedWrapper
import pools.ArrayBufferPool
import results.EntryResult
import storage.CacheSession
import streams.TextReader
import text.TextEncodings
import tracking.BundleListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CountDownLatch

class NativeAdHelper(
    @JvmField var target: Any?,
    @JvmField val tag: Int,
) : AdControl,
    BundleListener,
    LoaderFactory,
    CurveProvider,
    AdHandle,
    FileEncoder,
    KeyUpdater,
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCanceledListener {

    /**
     * Tag 11 wraps a TypedWrapper whose target is a BoundedCache; build later hands that wrapper
     * to WrappedLoader. Tag 17 gets an 8-byte buffer, just large enough for the one long that
     * updateKey writes. Other tags start with a null target.
     */
    constructor(i: Int) : this(
        when (i) {
            11 -> TypedWrapper(11)
            12 -> CountDownLatch(1)
            17 -> ByteBuffer.allocate(8)
            else -> null
        },
        i,
    )

    /**
     * On API 30 and above the view goes to a ViewInsetsController; below that it goes to a
     * LegacyViewHelper. Both use tag 13.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            ViewInsetsController(view).apply {
                this.view = view
            }
        } else {
            LegacyViewHelper(view)
        },
        13,
    )

    constructor(context: Context) : this(ContextHolder(context, 1), 6)

    constructor(uuid: UUID, i: Int, data: ByteArray) : this(uuid, 8)

    constructor(first: Float, second: Float) : this(SpringCurve(first, second, 0.01f), 15)

    constructor(stream: InputStream) : this(TextReader(stream, TextEncodings.defaultEncoding), 1)

    /**
     * The shared 8-byte buffer is rewound under its lock before each putLong, so concurrent or
     * repeated calls never overflow it or mix values. A fresh ByteBuffer is big-endian, so l = 1
     * feeds seven zero bytes and then 0x01 into the digest, after bs1.
     */
    override fun updateKey(bs1: ByteArray, o: Any?, digest: MessageDigest) {
        val l = o as Long
        digest.update(bs1)
        val buffer = target as ByteBuffer
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putLong(l).array())
        }
    }

    @Throws(ClassNotFoundException::class)
    fun createPredicateProxy(f: kotlin.reflect.KClass<*>, c: Callback): Any {
        val handler = ProxyHandler(f, c, 2)
        val clsArr = arrayOfNulls<Class<*>>(1)
        val classLoader = target as ClassLoader
        clsArr[0] = classLoader.loadClass("java.util.function.Predicate")
        return Proxy.newProxyInstance(classLoader, clsArr, handler)
    }

    override fun destroyAd() {
        (target as NativeAd).destroy()
    }

    /**
     * Copies the stream into the file through a pooled 64 KiB buffer. It returns true only if
     * copying and closing both succeed. On IOException it logs at debug level when that level is
     * enabled and returns false. The input stream is not closed here.
     */
    override fun encodeToFile(o: Any?, file: File, h: EncodeOptions): Boolean {
        var fileOutputStream: FileOutputStream? = null
        var encoded = false
        val inputStream = o as InputStream
        val pool = target as ArrayBufferPool
        val bs1 = pool.acquire(ByteArray::class.java, 65536) as ByteArray
        try {
            fileOutputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(bs1)
                if (read == -1) {
                    break
                }
                fileOutputStream.write(bs1, 0, read)
            }
            // Closing inside the try counts a failed flush on close as a failure. The close in
            // finally then only covers paths that did not get this far.
            fileOutputStream.close()
            encoded = true
            return encoded
        } catch (exc: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", exc)
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (ignore: IOException) {
                }
            }
            // The pooled buffer goes back to the pool on success and on failure alike.
            pool.release(bs1)
        }
        return encoded
    }

    /**
     * Returns null when the store has no entry for the session's key id; otherwise it wraps the
     * entry.
     */
    fun getAdData(): EntryResult? {
        val session = target as CacheSession
        val store = session.store as CacheStore
        // The lookup runs under the store's lock after the session is marked active.
        val entry = synchronized(store) {
            session.setActive(true)
            store.lookup((session.key as CacheKey).id)
        }
        return if (entry != null) {
            EntryResult(entry, 1)
        } else {
            null
        }
    }

    /**
     * Returns the same spring curve for every index.
     */
    override fun get(i: Int): CurveSpec {
        return target as SpringCurve
    }

    /**
     * Tag 9 needs Resources as the target and gets the registry's loader from Uri to
     * AssetFileDescriptor. Any other tag needs a TypedWrapper target.
     */
    override fun build(x: LoaderRegistry): Loader? {
        return when (tag) {
            9 -> ResourceAssetLoader(target as Resources, x.loaderFor(Uri::class.java, AssetFileDescriptor::class.java))
            else -> WrappedLoader(target as TypedWrapper)
        }
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(o: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Pausing and resuming do nothing for this ad.
     */
    override fun pauseAd() {
    }

    override fun resumeAd() {
    }

    /**
     * Passes the bundle to the analytics logger under a fixed origin and event name.
     */
    override fun logEvent(bundle: Bundle) {
        (target as AnalyticsLogger).logEvent("clx", "_ae", bundle)
    }

    companion object {
        @JvmStatic
        fun obtainCollectionItem(rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int, selected: Boolean): NativeAdHelper {
            return NativeAdHelper(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
                16,
            )
        }
    }
}
