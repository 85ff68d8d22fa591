/*
 * Keeps two untyped slots, primary and secondary, whose meaning depends on the constructor that
 * filled them, and implements many unrelated callback and helper interfaces by casting those slots
 * to whatever each method needs. Each method works only on an instance built for its role: the
 * REST callbacks need a ResponseCallback with an HttpCall or ExecutorCall, performRequest needs a
 * NetworkHelper with a ByteArrayPool, and the word-boundary methods need a CharSequence with a
 * BoundaryIterator. On an instance built for another role, the first cast fails. performRequest
 * also creates short-lived instances that pair a retry event name with its VolleyError.
 */
package app.core3

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.os.BaseBundle
import android.os.SystemClock
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation.State.FAILURE
import androidx.work.Operation
import callback.AdViewCallback
import collections.CollectionUtils
import collections.ListUtils
import androidx.lifecycle.LiveData
import com.google.common.util.concurrent.ListenableFuture
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import common.CommonUtils
import androidx.work.impl.utils.futures.SettableFuture as SettableResult
import config.JedyProperties as ConfigStore
import core.AppState
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener as HeaderDecodedListener
import data.source.EventHelpers
import extractor.ContentExtractor
import app.delegate.DelegatingHolder
import httpclient.HttpClientCall
import httpclient.HttpClientCallback
import httpclient.HttpClientResponse
import httpclient.HttpResponseBody
import image.resource.ImageResource
import input.KeyEvents
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import loader.ConstructorSupplier
import app.network.NetworkHelper
import com.bumptech.glide.load.Options as DecodeOptions
import org.json.JSONObject
import app.core.ServiceRegistry
import remoteconfig.RemoteConfigHelper
import rest.BodyConverter
import rest.CallWrapper
import rest.ExecutorCall
import rest.HttpCall
import rest.ResponseCallback
import rest.RestCall
import rest.RestResponse
import rest.RestUtils
import serialization.StringDecoder
import app.remote.AppServices
import settings.SettingsController
import settings.SettingsFetchTask
import settings.SettingsRequest
import androidx.work.Operation.State as OperationState
import store.ValueStore
import app.serialization.Serializer
import text.TextSegmentFinder
import trace.TraceTrimmer as StackTraceTrimmer
import util.AtomicOutputStream
import util.BoundaryIterator
import util.LogUtil
import com.android.volley.AuthFailureError
import viewcompat.InsetsListener
import viewcompat.ViewInsets
import viewcompat.WindowInsetsWrapper
import com.android.volley.NetworkError
import volley.ClientError
import volley.EventQueue
import volley.NetworkExecutor
import volley.NetworkResult
import volley.NoConnectionError
import com.android.volley.ServerError as ResponseError
import volley.TimeoutError
import volley.VolleyError
import volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.HttpResponse
import workers.CrashlyticsWorkers

/**
 * Both slots are public and mutable, and getBackendFactory overwrites secondary with its cached
 * map, so one instance should serve only one role.
 */
class MultiTaskHolder(
    public var primary: Any?,
    public var secondary: Any?,
): InsetsListener, CallWrapper, ResponseCallback, HttpClientCallback, SuccessContinuation<Any?, Any?>, BodyConverter, Operation, StackTraceTrimmer, NetworkExecutor, TextSegmentFinder {
    /**
     * Both slots stay null. Any method that casts a slot to a non-null type fails on this
     * instance, while wrapCallback and getBackendFactory accept a null secondary.
     */
    public constructor(): this(null, null)

    // The two values are stored in reverse order.
    public constructor(
        swapped: Boolean,
        second: Any?,
        first: Any?,
    ): this(first, second) {
        secondary = second
        primary = first
    }

    /**
     * primary keeps the view, and secondary becomes a Lazy that getInputMethodManager resolves.
     */
    public constructor(
        view: View,
    ): this(view, null) {
        // The system service is looked up only when getInputMethodManager first reads the Lazy.
        // NONE mode takes no lock, so that first read is meant to come from a single thread.
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * primary is the NetworkHelper that performRequest sends every request through.
     */
    public constructor(
        helper: NetworkHelper,
    ): this(helper, null) {
        // Used by performRequest, which passes this value to KeyEvents.readFully for every
        // response body.
        secondary = ByteArrayPool(4096)
    }

    /**
     * Mode 29 builds a preferences-backed pair. Any other mode puts the context in primary and
     * leaves secondary null, which is the state getBackendFactory needs to build its backend map
     * on first lookup.
     */
    public constructor(
        context: Context,
        mode: Int,
    ): this(null, null) {
        when (mode) {
            29 -> {
                // MODE_PRIVATE keeps the odt_storage preferences file readable only by this app.
                primary = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE)
                secondary = ServiceRegistry(2)
            }

            else
            -> {
                secondary = null
                primary = context
            }
        }
    }

    /**
     * primary supplies the extractor constructor. secondary is the flag that createExtractor sets
     * once that class turns out to be missing; it starts false, so the first call tries the
     * lookup.
     */
    public constructor(
        supplier: ConstructorSupplier,
    ): this(supplier, null) {
        secondary = AtomicBoolean(
            false,
        )
    }

    /**
     * Builds a matching pair of containers chosen by mode. Any mode not listed gets AppServices
     * and DelegatingHolder, the pair that collectFromProviders reads.
     */
    public constructor(
        mode: Int,
    ): this(null, null) {
        when (mode) {
            4 -> {
                // clearCache empties only primary; the second SparseIntArray keeps its entries.
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }

            13 -> {
                primary = LinkedHashMap<Any, Any>()
                secondary = LinkedHashMap<Any, Any>()
            }

            20 -> {
                primary = ValueStore(0)
                secondary = ValueStore(0)
            }

            16 -> {
                // Mode 16 backs the Operation interface: getState returns primary and getResult
                // returns secondary.
                primary = MutableLiveData<OperationState>()
                secondary = SettableResult.create<OperationState.SUCCESS>()
                // Posting IN_PROGRESS during construction gives getState observers a value before
                // any terminal state arrives. IN_PROGRESS is neither SUCCESS nor FAILURE, so the
                // future stays pending.
                dispatchWorkInfo(Operation.IN_PROGRESS)
            }

            26 -> {
                // Double-checked creation of the shared instance.
                val lock = AppState
                // The unlocked read is a fast path. The second read inside synchronized makes two
                // threads that both saw null still end up sharing one AppState.
                var instance = AppState.instance
                if (instance == null) {
                    synchronized(lock) {
                        instance = AppState.instance
                        if (instance == null) {
                            instance = AppState()
                            AppState.instance = instance
                        }
                    }
                }

                // Mode 26 pairs the shared AppState with the ConfigStore that the interstitial
                // getters read from secondary.
                val store = ConfigStore.getInstance()
                primary = instance
                secondary = store
            }

            else -> {
                primary = AppServices(2)
                secondary = DelegatingHolder(23)
            }
        }
    }

    /**
     * Posts the failure to the ExecutorCall's callback executor, so primary's callback runs there
     * rather than on the thread that reported the failure. notifySuccess follows the same route
     * for responses.
     */
    public override fun notifyFailure(
        call: RestCall,
        exception: Throwable,
    ) {
        val executor = (secondary as ExecutorCall).callbackExecutor
        val callback = (primary as ResponseCallback)
        executor.execute(
            androidx.fragment.app.c_2(
                this,
                callback,
                exception,
                3,
            ),
        )
    }

    /**
     * Turns an HTTP-client I/O failure into a call on primary's ResponseCallback, passing the
     * stored HttpCall instead of the raw client call. Anything the callback throws goes to
     * throwIfFatal first; whatever that lets through is printed and swallowed, so it never reaches
     * the HTTP client.
     */
    public override fun onFailure(
        call: HttpClientCall,
        exception: IOException,
    ) {
        try {
            (primary as ResponseCallback).notifyFailure(
                (secondary as HttpCall),
                exception,
            )
        } catch (e: Throwable) {
            RestUtils.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Parses first and notifies second. A parse failure is reported through notifyFailure and the
     * method returns early, so notifySuccess never sees an unparsed response. Throwables from
     * either callback go to throwIfFatal and are then printed, not propagated.
     */
    public override fun onResponse(
        call: HttpClientCall,
        rawResponse: HttpClientResponse,
    ) {
        val aSerialized = (primary as ResponseCallback)

        val bSerialized = (secondary as HttpCall)

        val b_serialized: RestResponse?
        try {
            b_serialized = bSerialized.parseResponse(
                rawResponse,
            )
        } catch (e: Throwable) {
            RestUtils.throwIfFatal(e)
            try {
                aSerialized.notifyFailure(
                    bSerialized,
                    e,
                )
            } catch (e1: Throwable) {
                RestUtils.throwIfFatal(e1)
                e1.printStackTrace()
            }
            return
        }

        try {
            aSerialized.notifySuccess(
                bSerialized,
                b_serialized,
            )
        } catch (e: Throwable) {
            RestUtils.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Submits a SettingsFetchTask, built around this holder, to the Crashlytics common executor
     * and blocks on get() until it finishes. primary must be CrashlyticsWorkers and secondary the
     * SettingsController. A null JSON result skips all caching and updates. In every case the
     * returned task is already complete with null.
     */
    public override fun then(
        result: Any?,
    ): Task<Any?> {
        val a = (secondary as SettingsController)
        val settingsJson = (primary as CrashlyticsWorkers)
            .common
            .executor
            .submit(
                SettingsFetchTask(
                    this,
                    0,
                ),
            )
            .get() as JSONObject?
        var writer: FileWriter? = null
        // Order matters here: the expiry from the parsed settings is stamped into the JSON before
        // the file is written, so the cache carries expires_at. The in-memory reference and the
        // waiting task are updated last.
        if (settingsJson != null) {
            val settings = (a.parser as DelegatingHolder).parseSettings(settingsJson)
            val cache = (a.cachedSettings as AdViewCallback)
            val expiresAt = settings.expiresAtMillis
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cache.file as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // Runs in finally so the writer is closed even when the write fails. A failed
                // write is only logged and does not stop the settings from being applied below.
                CommonUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsController.logSettings("Loaded settings: ", settingsJson)
            val instanceId = (a.request as SettingsRequest).instanceId
            val editor = (a.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0)
                .edit()
            // Stores the instance id from the settings request under existing_instance_identifier.
            // apply() writes it to disk asynchronously.
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            @Suppress("UNCHECKED_CAST")
            (a.settings as AtomicReference<Any?>).set(settings)
            // trySetResult allows this continuation to run more than once. If the task is already
            // complete, later settings only replace the value in the AtomicReference.
            @Suppress("UNCHECKED_CAST")
            ((a.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    /**
     * With no executor in secondary, the call is returned unwrapped. Otherwise it is wrapped in an
     * ExecutorCall bound to that executor, which notifySuccess and notifyFailure later use to post
     * callbacks.
     */
    public override fun wrapCallback(
        a: HttpCall,
    ): Any {
        val executor = (secondary as Executor?)

        return if (executor == null) a else ExecutorCall(
            executor,
            a,
        )
    }

    /**
     * Reads the whole body as one string, then decodes it with secondary's format, using primary
     * as the serializer. value must be an HttpResponseBody.
     */
    public override fun convert(
        value: Any?,
    ): Any? {
        val getJsonItemsHelper = (value as HttpResponseBody)
        val mainUrlConfigV1 = (secondary as AdViewWrapper)
        val serializer = (primary as Serializer)
        val wrapperScript = getJsonItemsHelper
            .string()

        return (mainUrlConfigV1.format as StringDecoder).decode(
            wrapperScript,
            serializer,
        )
    }

    /**
     * primary holds the Type this converter produces.
     */
    public override fun getResponseType(): Type {
        return (primary as Type)
    }

    /**
     * Lets the ViewPager in secondary apply the insets itself, then dispatches those insets to
     * every child and keeps, for each side, the smallest inset any child returned. primary is a
     * reused Rect scratch buffer. Example: top inset 24, one child returns 24 and another returns
     * 0 after consuming it, so the result's top is 0.
     */
    public override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsWrapper,
    ): WindowInsetsWrapper {
        val viewPagerOnAdapterChangeListenerDebouncer = (
            secondary as androidx
                .viewpager
                .widget
                .ViewPager
            )

        val ins = ViewInsets.onApplyWindowInsets(
            v,
            insets,
        )

        // If the pager already consumed the insets, the children are not visited at all.
        if (ins.isConsumed) {
            return ins
        }

        // Seeding the Rect with the pager's own values caps each side, so a child can lower it but
        // never raise it. With no children, the returned insets equal ins.
        val bars = (primary as Rect)
        bars.left = ins.systemWindowInsetLeft
        bars.top = ins.systemWindowInsetTop
        bars.right = ins.systemWindowInsetRight
        bars.bottom = ins.systemWindowInsetBottom

        val count = viewPagerOnAdapterChangeListenerDebouncer.childCount
        for (i in 0 until count) {
            val child = viewPagerOnAdapterChangeListenerDebouncer.getChildAt(
                i,
            )
            val childInsets = ViewInsets.dispatchApplyWindowInsets(
                child,
                ins,
            )

            bars.left = Math.min(
                childInsets.systemWindowInsetLeft,
                bars.left,
            )

            bars.top = Math.min(
                childInsets.systemWindowInsetTop,
                bars.top,
            )

            bars.right = Math.min(
                childInsets.systemWindowInsetRight,
                bars.right,
            )

            bars.bottom = Math.min(
                childInsets.systemWindowInsetBottom,
                bars.bottom,
            )
        }

        val x = ins.replaceSystemWindowInsets(
            bars.left,
            bars.top,
            bars.right,
            bars.bottom,
        )

        return x
    }

    /**
     * Traces of 1024 elements or fewer come back unchanged. A longer trace goes to trimmers[0]
     * only, because the loop covers index 0 alone; if that result still exceeds 1024, secondary
     * trims it. Example: 5000 elements, the first trimmer returns 2000, and secondary then gets
     * those 2000.
     */
    public override fun trimStackTrace(
        elements: Array<StackTraceElement>,
    ): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        @Suppress("UNCHECKED_CAST")
        val trimmers = (primary as Array<StackTraceTrimmer>)
        var trimmed = elements
        for (i in 0 until 1) {
            val trimmer = trimmers[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = trimmer.trimStackTrace(elements)
        }
        if (trimmed.size > 1024) {
            return (secondary as NetworkHelper).trimStackTrace(trimmed)
        }
        return trimmed
    }

    public fun getBackendFactory(
        name: String,
    ): CctBackendFactory? {
        // A null secondary means the map has not been built yet. The map, even an empty one when
        // metadata is missing, is cached in secondary, so PackageManager is queried only once per
        // instance.
        if ((secondary as Map<*, *>?) == null) {
            val context = (primary as Context)
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        128,
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<String, String>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap()
            } else {
                // Metadata entries "backend:<class>" list the backend names served by that class.
                val map1 = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                // substring(8) drops the eight-character backend: prefix. Example:
                                // key backend:com.x.Factory with value "cct, cct2 ," maps both cct
                                // and cct2 to com.x.Factory, and the blank part is skipped. A name
                                // listed under two keys keeps whichever key is iterated last.
                                map1[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                map = map1
            }
            secondary = map
        }
        // An unmapped name returns null without any class loading.
        val className = (secondary as Map<*, *>)[name] as String?
        if (className == null) {
            return null
        }
        try {
            // Needs a no-argument constructor. A class that is not a CctBackendFactory makes
            // asSubclass throw ClassCastException, which reaches the caller; the caught failures
            // are only logged and end in null.
            return Class.forName(className)
                .asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * The lookup is serialized on secondary's AtomicBoolean. Once a ClassNotFoundException sets
     * the flag, every later call returns null at once without trying again. Other lookup failures
     * are rethrown as RuntimeException and leave the flag unset. The constructor is invoked
     * outside the lock with the given arguments, so their count and types must match it.
     */
    public fun createExtractor(
        vararg objects: Any?,
    ): ContentExtractor? {
        var constructor: Constructor<*>? = null
        synchronized(
            (secondary as AtomicBoolean),
        ) {
            if ((secondary as AtomicBoolean).get()) {
                return null
            }
            try {
                val invoke = (primary as ConstructorSupplier).getConstructor()
                constructor = invoke
            } catch (e: ClassNotFoundException) {
                (secondary as AtomicBoolean).set(
                    true,
                )
                return null
            } catch (e: Exception) {
                throw RuntimeException(
                    "Error instantiating extension",
                    e,
                )
            }
        }

        // A null constructor yields null. Any failure while invoking it, including mismatched
        // arguments, becomes an IllegalStateException.
        return constructor?.let {
            try {
                it.newInstance(*objects) as ContentExtractor
            } catch (e: Exception) {
                throw IllegalStateException(
                    "Unexpected error creating extractor",
                    e,
                )
            }
        }
    }

    /**
     * Moves forward one boundary at a time until the character at the boundary is not whitespace,
     * and returns that index. -1 or the end of the text gives -1. Example: in "ab  cd" with
     * boundaries 2, 4 and 6, starting at 0, boundary 2 is a space and is skipped, then 4 ('c') is
     * returned.
     */
    public override fun nextWordStart(
        e: Int,
    ): Int {
        var i = e
        val stringBuilder = (primary as CharSequence)
        do {
            i = (secondary as BoundaryIterator).following(
                i,
            )
            if (i == -1 || i == stringBuilder.length) {
                return -1
            }
        } while (Character.isWhitespace(
                stringBuilder[i],
            )
        )
        return i
    }

    /**
     * Walks backward until the character at the boundary is not whitespace. -1 from preceding
     * gives -1. Example: in "ab  cd" starting at 6, preceding returns 4 and 'c' is not whitespace,
     * so 4 is returned.
     */
    public override fun previousWordStart(
        e: Int,
    ): Int {
        var i = e
        do {
            i = (secondary as BoundaryIterator).preceding(
                i,
            )
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace(
                (primary as CharSequence)[i],
            )
        )
        return i
    }

    /**
     * Tests the character before the boundary, so a boundary counts as a word end only if it
     * follows non-whitespace. Example: in "ab  cd" starting at 2, boundary 4 follows a space and
     * is skipped, and 6 follows 'd' and is returned.
     */
    public override fun nextWordEnd(
        e: Int,
    ): Int {
        var i = e
        do {
            i = (secondary as BoundaryIterator).following(
                i,
            )
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace(
                (primary as CharSequence)[i - 1],
            )
        )
        return i
    }

    /**
     * Walks backward to the nearest boundary preceded by non-whitespace. Boundary 0 returns -1
     * because no character comes before it. Example: in "ab  cd" starting at 6, boundary 4 follows
     * a space and is skipped, and 2 follows 'b' and is returned.
     */
    public override fun findNonWhitespaceStart(
        e: Int,
    ): Int {
        var i = e
        do {
            i = (secondary as BoundaryIterator).preceding(
                i,
            )
            if (i == -1 || i == 0) {
                return -1
            }
        } while (Character.isWhitespace(
                (primary as CharSequence)[i - 1],
            )
        )
        return i
    }

    public companion object {
        /**
         * The listener gets the requested width, height and options while the header is decoded.
         * Any result that is not an AnimatedImageDrawable, as ImageDecoder returns for a
         * non-animated source, raises IOException instead of being wrapped.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun decodeAnimatedDrawable(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: DecodeOptions,
        ): ImageResource {
            val drawable = ImageDecoder.decodeDrawable(
                source,
                HeaderDecodedListener(
                    width,
                    height,
                    options,
                ),
            )
            if (drawable !is AnimatedImageDrawable) {
                throw IOException(
                    "Received unexpected drawable type for animated image, failing: $drawable",
                )
            }
            return ImageResource(
                drawable,
                1,
            )
        }

        /**
         * The column counter resets each time it reaches maxItems, and each reset adds a row.
         * Example: totalItems 7 and maxItems 3 reset after items 3 and 6, leaving rows 2 and
         * column 1. column + 1 = 2 does not exceed 3, so 2 is returned; totalItems 6 also gives 2.
         */
        @JvmStatic
        public fun countWrappedRows(
            totalItems: Int,
            maxItems: Int,
        ): Int {
            var column = 0
            var rows = 0
            for (item in 0 until totalItems) {
                column++
                if (column == maxItems) {
                    rows++
                    column = 0
                } else if (column > maxItems) {
                    rows++
                    column = 1
                }
            }

            val currentWrappedRows = column + 1
            return (rows + (if (currentWrappedRows > maxItems) 1 else 0)).toInt()
        }
    }

    /**
     * Every state is posted to the LiveData. Because postValue delivers later on the main thread,
     * quickly repeated states may reach observers only as the last one. Only SUCCESS completes the
     * future, and only FAILURE fails it with its throwable; other states leave it pending.
     */
    public fun dispatchWorkInfo(
        state: OperationState,
    ) {
        val result = (secondary as SettableResult<OperationState.SUCCESS>)
        (primary as MutableLiveData<OperationState>).postValue(
            state,
        )

        when (state) {
            is OperationState.SUCCESS -> {
                result.set(
                    state,
                )
            }

            is FAILURE -> {
                result.setException(
                    state.throwable,
                )
            }
        }
    }

    /** The state dispatchWorkInfo posts; built by mode 16. */
    @Suppress("UNCHECKED_CAST")
    public override fun getState(): LiveData<OperationState> = primary as LiveData<OperationState>

    /** Completes on SUCCESS and fails with the FAILURE state's throwable; built by mode 16. */
    @Suppress("UNCHECKED_CAST")
    public override fun getResult(): ListenableFuture<OperationState.SUCCESS> =
        secondary as ListenableFuture<OperationState.SUCCESS>

    /**
     * Before opening, keeps a copy to fall back on. With no backup present, the base file is
     * renamed to the backup; if a backup already exists, it is kept and the base file is deleted.
     * primary is the base file and secondary the backup.
     */
    @Throws(IOException::class)
    public fun openAtomicFile(): AtomicOutputStream {
        val hasBackupFile = (secondary as File)
        val baseFile = (primary as File)
        if (baseFile.exists()) {
            if (!hasBackupFile.exists()) {
                // A failed rename is only logged, and writing then proceeds without a backup.
                if (!baseFile.renameTo(hasBackupFile)) {
                    LogUtil.warn(
                        "AtomicFile",
                        "Couldn't rename file $baseFile to backup file $hasBackupFile",
                    )
                }
            } else {
                baseFile.delete()
            }
        }

        try {
            return AtomicOutputStream(
                baseFile,
            )
        } catch (inner: FileNotFoundException) {
            // A FileNotFoundException leads to one attempt to create the parent directories and
            // reopen. No parent, a false result from mkdirs, or a second failed open each end in
            // an IOException that wraps the cause.
            val baseDir = baseFile.parentFile
            if (baseDir == null || !baseDir.mkdirs()) {
                throw IOException(
                    EventHelpers.concatFile(
                        baseFile,
                        "Couldn't create ",
                    ),
                    inner,
                )
            } else {
                return try {
                    AtomicOutputStream(
                        baseFile,
                    )
                } catch (e2: FileNotFoundException) {
                    throw IOException(
                        EventHelpers.concatFile(
                            baseFile,
                            "Couldn't create ",
                        ),
                        e2,
                    )
                }
            }
        }
    }

    /**
     * Follows the same route as notifyFailure but carries the parsed response, which may be null.
     */
    public override fun notifySuccess(
        b: RestCall,
        response: RestResponse?,
    ) {
        val executor = (secondary as ExecutorCall).callbackExecutor
        val callback = (primary as ResponseCallback)
        executor.execute(
            androidx.fragment.app.c_2(
                this,
                callback,
                response,
                2,
            ),
        )
    }

    /**
     * Each pass sends the request with conditional headers taken from the cache entry and returns
     * on 304 or 2xx. Every other outcome lands in the catch, which sorts the cause into retriable
     * or fatal. Retriable errors go to the request's retry policy, which either allows another
     * pass or throws and ends the loop.
     */
    public override fun performRequest(
        request: EventQueue,
    ): NetworkResult {
        // elapsedRealtime is monotonic and is read once before the loop, so every reported
        // duration covers all attempts, including retries.
        val StartTimeMillis = SystemClock
            .elapsedRealtime()

        // Repeats the request until it succeeds or the retry policy gives up.
        while (true) {
            var networkResponse: HttpResponse? = null
            var responseContents: ByteArray? = null

            try {
                val cacheEntry = request.getCacheEntry()
                val headers: Map<String, String> = if (cacheEntry == null) {
                    Collections.emptyMap()
                } else {
                    val h = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    // If-None-Match is sent only when an etag is cached, and If-Modified-Since
                    // only when lastModified is positive.
                    if (etag != null) {
                        h["If-None-Match"] = etag
                    }

                    val lastModified = cacheEntry.lastModified
                    if (lastModified > 0L) {
                        // HTTP date format in GMT with Locale.US, so day and month names stay
                        // English whatever the device locale is.
                        val sdf: DateFormat = SimpleDateFormat(
                            "EEE, dd MMM yyyy HH:mm:ss 'GMT'",
                            Locale.US,
                        )
                        sdf.timeZone = TimeZone.getTimeZone(
                            "GMT",
                        )
                        val clazz = sdf.format(
                            Date(
                                lastModified,
                            ),
                        )
                        h["If-Modified-Since"] = clazz
                    }
                    h
                }
                val response = (primary as NetworkHelper)
                    .executeRequest(
                        request,
                        headers,
                    )
                networkResponse = response
                val statusCode = response.statusCode
                val responseHeaders = Collections.unmodifiableList(
                    response.headers,
                )
                // A 304 returns before any body is read.
                if (statusCode == 304) {
                    return KeyEvents.notModifiedResponse(
                        request,
                        SystemClock.elapsedRealtime() - StartTimeMillis,
                        responseHeaders,
                    )
                }
                // A null body stream becomes an empty array, so responseContents is non-null
                // whenever a response arrived. In the catch, null contents with a response
                // therefore mean that reading the body itself failed.
                val content = response.content as InputStream?
                responseContents = if (content != null) {
                    KeyEvents.readFully(
                        content,
                        response.contentLength,
                        secondary as ByteArrayPool,
                    )
                } else {
                    ByteArray(
                        0,
                    )
                }
                val lifetime = SystemClock.elapsedRealtime() - StartTimeMillis
                // Logs when debug logging is on or when more than 3000 ms have passed since the
                // first attempt began.
                if (VolleyLog.DEBUG || lifetime > 3000L) {
                    Log.d(
                        "Volley",
                        String.format(
                            "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                            request,
                            lifetime,
                            if (responseContents != null) responseContents.size else "null",
                            statusCode,
                            request.getRetryPolicy().currentRetryCount,
                        ),
                    )
                }
                // A non-2xx status becomes an IOException so it shares the catch's sorting with
                // transport errors. networkResponse and responseContents are already set, which
                // routes it to the status-code branch.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                return NetworkResult(
                    statusCode,
                    responseContents,
                    false,
                    SystemClock.elapsedRealtime() - StartTimeMillis,
                    responseHeaders,
                )
            } catch (exception: IOException) {
                // Each retriable case yields a MultiTaskHolder pairing an event name in primary
                // with a VolleyError in secondary. Each fatal case throws right away and never
                // reaches the retry policy.
                val stackTrace = if (exception is SocketTimeoutException) {
                    MultiTaskHolder(
                        "socket",
                        TimeoutError(),
                    )
                } else if (exception is MalformedURLException) {
                    // A malformed URL cannot succeed on retry, so it escapes as a
                    // RuntimeException.
                    throw RuntimeException(
                        "Bad URL " + request.getUrl(),
                        exception,
                    )
                } else if (networkResponse != null) {
                    val statusCode = networkResponse.statusCode
                    VolleyLog.e(
                        "Unexpected response code %d for %s",
                        statusCode,
                        request.getUrl(),
                    )
                    if (responseContents != null) {
                        val networkResponseBody = NetworkResult(
                            statusCode,
                            responseContents,
                            false,
                            SystemClock.elapsedRealtime() - StartTimeMillis,
                            Collections.unmodifiableList(
                                networkResponse.headers,
                            ),
                        )
                        // Example: 401 or 403 retries as auth. 404 throws ClientError. 503 retries
                        // as server only if shouldRetryServerErrors, and otherwise throws. Any
                        // other code, such as 302, throws ResponseError.
                        if (statusCode == 401 || statusCode == 403) {
                            MultiTaskHolder(
                                "auth",
                                AuthFailureError(
                                    networkResponseBody,
                                ),
                            )
                        } else if (statusCode in 400..499) {
                            throw ClientError(
                                networkResponseBody,
                            )
                        } else if (statusCode in 500..599 && request.shouldRetryServerErrors()) {
                            MultiTaskHolder(
                                "server",
                                ResponseError(
                                    networkResponseBody,
                                ),
                            )
                        } else {
                            throw ResponseError(
                                networkResponseBody,
                            )
                        }
                    } else {
                        // A response arrived, but its body could not be read.
                        MultiTaskHolder(
                            "network",
                            NetworkError(),
                        )
                    }
                } else if (request.shouldRetryConnectionErrors()) {
                    MultiTaskHolder(
                        "connection",
                        NoConnectionError(),
                    )
                } else {
                    throw NoConnectionError(
                        exception,
                    )
                }

                // retry either returns, which allows another pass, or throws the VolleyError. The
                // marker records which one happened, tagged with the event name and the timeout
                // read before retry was called.
                val eventType = stackTrace.primary as String
                val retryPolicy = request.getRetryPolicy()
                val timeoutMs = request.getTimeoutMs()
                try {
                    val error = stackTrace.secondary as VolleyError
                    retryPolicy.retry(error)
                } catch (z_: VolleyError) {
                    request.addMarker(
                        "$eventType-timeout-giveup [timeout=$timeoutMs]",
                    )
                    throw z_
                }
                request.addMarker(
                    "$eventType-retry [timeout=$timeoutMs]",
                )
            }
        }
    }

    /**
     * secondary must hold the Lazy set up by the View constructor; the first call performs the
     * system-service lookup.
     */
    public fun getInputMethodManager(): InputMethodManager {
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    /**
     * Passes the locally stored long, which may be null, together with the key to
     * RemoteConfigHelper, then narrows the result. toInt keeps only the low 32 bits of a larger
     * value.
     */
    public suspend fun getInterstitialCappingDelay(): Int {
        val boolean = (secondary as ConfigStore)
            .getLong(
                "interstitial_capping",
                null,
            )

        return (
            RemoteConfigHelper
                .getLong(
                    "interstitial_capping",
                    boolean,
                ) as Number
            )
            .toLong()
            .toInt()
    }

    /**
     * Passes the stored Boolean, which may be null, to RemoteConfigHelper under the same key and
     * returns its answer unchanged.
     */
    public suspend fun getInterstitialLaunchReadyOnly(): Boolean {
        val size = (secondary as ConfigStore).getBoolean(
            "interstitial_launch_ready_only",
            null,
        )

        return RemoteConfigHelper.getBoolean(
            "interstitial_launch_ready_only",
            size,
        )
    }

    /**
     * Loads secondary's items for each bidder config name that primary lists for the context and
     * appends them to one list in provider order, then copies that list with ListUtils.toList.
     * Every name must be a String.
     */
    public suspend fun collectFromProviders(context: Context): Any? {
        val list = (primary as AppServices)
            .listBidderConfigs(
                context,
            )

        val list2: MutableCollection<Any?> = ArrayList()
        for (name in list) {
            val a = (secondary as DelegatingHolder)
            CollectionUtils.appendAll(
                a.loadItems(
                    name as String,
                ) as Iterable<*>,
                list2,
            )
        }
        return ListUtils.toList(
            list2 as List<*>,
        )
    }

    /**
     * Only primary is emptied; the paired SparseIntArray in secondary keeps its entries.
     */
    public fun clearCache() {
        (primary as SparseIntArray).clear()
    }
}
