/*
 * Groups several unrelated service implementations in one class, with the variant number choosing
 * behaviour where a method differs per use. It trims oversized stack traces, parses a settings
 * JSON into a Settings object, judges upload responses by HTTP code and a status field, creates
 * SHA-512 digests and containers, and runs HTTP requests over HttpURLConnection. executeRequest
 * applies headers, then lets setConnectionParametersForRequest choose the method and write any
 * body through writeBody, then reads the response code and either hands the still-open body stream
 * to the result or disconnects. The companion also builds ALPN protocol name lists and their
 * length-prefixed byte form.
 */
package app.network

import analytics.EventLog
import analytics.ResponseHandler
import analytics.UploadLog
import analytics.UploadRequest

import androidx.fragment.app.g1_2
import androidx.work.q_2

import bidding.BiddingManager

import bytes.ByteSink

import com.android.volley.toolbox.a_2
import com.android.volley.toolbox.b_2

import containers.Container
import containers.ContainerFactory

import crypto.EngineFactory

import http.AuthFailure
import http.HttpHeader
import http.HttpRequest

import instances.ObjectConstructor

import lifecycle.Startable

import lists.ListSizes

import logging.Logger

import owners.ScopeOwner

import registry.Entries
import registry.Registry

import settings.FeatureFlags
import settings.Settings
import settings.SettingsParser

import state.Resettable

import tasks.Task

import time.TimeSource

import timing.TimeAdjuster

import trace.TraceTrimmer

import transport.ProtocolType

import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * variant is fixed by the constructor used; isSuccessResponse and construct branch on it, and the
 * other methods ignore it.
 */
class NetworkHelper(val variant: Int) : TimeAdjuster, EngineFactory, SettingsParser, Startable, TraceTrimmer, ObjectConstructor, Task, Resettable, ContainerFactory, ResponseHandler {

    @Override
    public override fun adjust(value: Long): Long {
        // Returns the value unchanged, applying no adjustment.
        return value
    }

    @Override
    public override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of up to 1024 frames are returned as the same array, not a copy.
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        // Keeps the first and the last 512 frames.
        val newStackTrace = arrayOfNulls<StackTraceElement>(1024)
        // A 2000-frame trace keeps frames 0 to 511 and 1488 to 1999, dropping the 976 frames
        // between them.
        System.arraycopy(stackTrace, 0, newStackTrace, 0, 512)
        System.arraycopy(stackTrace, stackTrace.size - 512, newStackTrace, 512, 512)
        @Suppress("UNCHECKED_CAST")
        return newStackTrace as Array<StackTraceElement>
    }

    /**
     * start has no effect in this class.
     */
    @Override
    public override fun start() {
    }

    /**
     * reset has no effect in this class.
     */
    @Override
    public override fun reset() {
    }

    /**
     * Uses variant 19; neither argument is stored.
     */
    constructor(owner: ScopeOwner, fragmentHost: g1_2) : this(19) {
    }

    /**
     * Uses variant 6.
     */
    constructor() : this(6) {
        val defaultEntry = Entries.DEFAULT
        val registry = Registry.INSTANCE
    }

    @Override
    public override fun isSuccessResponse(request: UploadRequest, code: Int, body: String): Boolean {
        // Variant 27 accepts only code 200 with a status of ok in any letter case and treats a
        // malformed body as failure after logging it; every other variant applies the same test
        // but also reports 413 as success.
        when (variant) {
            27 -> {
                var success = false
                if (code == 200) {
                    try {
                        // A body of {"status":"OK"} passes; a missing status reads as the empty
                        // default and fails.
                        if (JSONObject(body).optString("status", "").equals("ok", ignoreCase = true)) {
                            success = true
                        }
                    } catch (e: JSONException) {
                        EventLog.logger.error("error in handle()", e)
                    }
                }
                return success
            }
            else -> {
                if (code == 413) {
                    return true
                } else {
                    if (code != 200) {
                        return false
                    }
                    try {
                        return JSONObject(body).optString("status", "").equals("ok", ignoreCase = true)
                    } catch (e: JSONException) {
                        UploadLog.logger.error("error in handle()", e)
                        return false
                    }
                }
            }
        }
    }

    @Override
    @Throws(JSONException::class)
    public override fun parseSettings(timeSource: TimeSource, json: JSONObject): Settings {
        json.optInt("settings_version", 0)
        // Absent keys fall back to defaults: a 3600-second cache, 10 uploads per minute, backoff
        // base 1.2 and a 60-second backoff step.
        val cacheDurationSeconds = json.optInt("cache_duration", 3600)
        val rate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val newRetryBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val newRetryBackoffMaxDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // A missing session object is read as an empty one, so the custom exception limit defaults
        // to 8 on both paths; the second q_2 argument is 8 / 4, which is 2.
        val sessionContent = if (json.has("session")) {
            val sessionJson = json.getJSONObject("session")
            val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)
            q_2(maxCustomExceptionEvents, 8 / 4)
        } else {
            val sessionJson = JSONObject()
            val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)
            q_2(maxCustomExceptionEvents, 8 / 4)
        }

        // Unlike session, features is required: getJSONObject throws JSONException when it is
        // absent. Reports default on, while ANRs and build ids default off.
        val featuresJson = json.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
        val features = FeatureFlags(collectReports, collectAnrs, collectBuildIds)

        // An explicit expires_at wins; otherwise expiry is now plus the cache duration in
        // milliseconds, so 3600 seconds gives now + 3,600,000.
        val settingsExpiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDurationSeconds * 1000L + System.currentTimeMillis()
        }

        return Settings(settingsExpiresAt, sessionContent, features, rate, newRetryBackoffBase, newRetryBackoffMaxDuration)
    }

    @Override
    @Throws(NoSuchAlgorithmException::class)
    public override fun getInstance(provider: Provider?): Any {
        // A null provider uses the default provider lookup, otherwise the digest must come from
        // the given provider; both paths throw NoSuchAlgorithmException if SHA-512 is unavailable
        // there.
        return if (provider == null) MessageDigest.getInstance("SHA-512")
            else MessageDigest.getInstance("SHA-512", provider)
    }

    @Override
    public override fun construct(): Any {
        // Variant 22 yields a ConcurrentHashMap, 23 a Container, and any other variant an
        // ArrayDeque, a new one on each call.
        when (variant) {
            22 -> return ConcurrentHashMap<Any, Any>()
            23 -> return Container()
            else -> return ArrayDeque<Any>()
        }
    }

    @Throws(IOException::class, AuthFailure::class)
    public fun executeRequest(request: HttpRequest, additionalHeaders: Map<String, String>): a_2 {
        val url = request.getUrl()
        val headers = HashMap<String, String>()
        // Request headers are added after the additional ones, so on a duplicate name the
        // request's value wins.
        headers.putAll(additionalHeaders)
        headers.putAll(request.getHeaders())
        val parsedUrl = URL(url)
        val connection = parsedUrl.openConnection() as HttpURLConnection
        // Redirect following copies the global HttpURLConnection default; caching is off and input
        // is enabled because the response is always read.
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        val timeoutMs = request.getTimeoutMs()
        // The same timeout applies to connecting and to each read.
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        var keepConnectionOpen = false
        connection.useCaches = false
        connection.doInput = true
        "https" == parsedUrl.protocol
        val response: a_2
        try {
            for (headerName in headers.keys) {
                connection.setRequestProperty(headerName, headers[headerName])
            }
            // Method and body must be set after the headers and before responseCode is read, since
            // reading it sends the request.
            setConnectionParametersForRequest(connection, request)
            val responseCode = connection.responseCode
            // HttpURLConnection gives -1 when no valid status line can be parsed, which is
            // reported as an IOException.
            if (responseCode == -1) {
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // A body stream is kept only when the method is not HEAD (code 4) and the status is
            // not 1xx, 204 or 304; so 200 keeps a stream and 204 does not.
            if (request.getMethod() != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204
                    && responseCode != 304) {
                // The body stream stays open; the connection is closed by the stream.
                keepConnectionOpen = true
                return a_2(responseCode, convertHeaders(connection.headerFields),
                        connection.contentLength, b_2(connection))
            }
            // A bodyless response gets length -1 and no stream, and the connection is closed right
            // after.
            response = a_2(responseCode, convertHeaders(connection.headerFields), -1, null)
        } catch (e: Throwable) {
            // On any failure the connection is disconnected unless its stream was already handed
            // off, and the error is rethrown unchanged.
            if (!keepConnectionOpen) {
                connection.disconnect()
            }
            throw e
        }
        connection.disconnect()
        return response
    }

    public fun getBiddingManager(): BiddingManager {
        // The unsynchronised read returns an existing instance; the recheck under the class lock
        // stops two threads that both saw null from each creating a BiddingManager.
        val instance = BiddingManager.instance
        if (instance == null) {
            return synchronized(NetworkHelper::class.java) {
                Logger.tree.debug("\ud83d\udce3 Creating new BiddingManager instance")
                var current = BiddingManager.instance
                if (current == null) {
                    current = BiddingManager(0)
                    BiddingManager.instance = current
                }
                current
            }
        }
        return instance
    }

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun writeBody(connection: HttpURLConnection, request: HttpRequest, body: ByteArray) {
            // Output must be enabled before the stream is requested; a Content-Type already set
            // from the request headers is kept.
            connection.doOutput = true
            if (!connection.requestProperties.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.getBodyContentType())
            }
            val stream: OutputStream = DataOutputStream(connection.outputStream)
            stream.write(body)
            stream.close()
        }

        @JvmStatic
        fun alpnProtocolNames(protocols: List<ProtocolType>): ArrayList<String> {
            // HTTP_1_0 is left out; the remaining protocols keep their input order and map to
            // their value strings.
            val supported = ArrayList<ProtocolType>()
            for (protocol in protocols) {
                if (protocol != ProtocolType.HTTP_1_0) {
                    supported.add(protocol)
                }
            }
            val names = ArrayList<String>(ListSizes.sizeOrDefault(supported, 10))
            for (protocol in supported) {
                names.add(protocol.value)
            }
            return names
        }

        // Each protocol name is written as its length byte followed by the name.
        @JvmStatic
        fun concatLengthPrefixed(protocols: List<ProtocolType>): ByteArray {
            val buffer = ByteSink()
            val names = alpnProtocolNames(protocols)
            for (name in names) {
                // A name list [h2, http/1.1] would become 0x02 h2 0x08 http/1.1, twelve bytes in
                // all.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun convertHeaders(responseHeaders: Map<String?, List<String>>): ArrayList<HttpHeader> {
            val headers = ArrayList<HttpHeader>(responseHeaders.size)
            for ((name, values) in responseHeaders) {
                // HttpURLConnection stores the status line under a null key, so it is skipped; a
                // header with several values becomes one HttpHeader per value.
                if (name != null) {
                    for (value in values) {
                        headers.add(HttpHeader(name, value))
                    }
                }
            }
            return headers
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // A VM that does not set java.vm.name yields null here, which compares as false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        @Throws(IOException::class, AuthFailure::class)
        fun setConnectionParametersForRequest(connection: HttpURLConnection, request: HttpRequest) {
            // Code -1 sets POST only when getPostBody returns a body, otherwise leaving the
            // connection's default method; codes 0 to 7 map to GET, POST, PUT, DELETE, HEAD,
            // OPTIONS, TRACE and PATCH.
            when (request.getMethod()) {
                -1 -> {
                    val postBody = request.getPostBody()
                    if (postBody != null) {
                        connection.requestMethod = "POST"
                        writeBody(connection, request, postBody)
                    }
                }
                0 -> connection.requestMethod = "GET"
                // POST, PUT and PATCH write a body only when getBody is non-null; GET, DELETE,
                // HEAD, OPTIONS and TRACE never write one.
                1 -> {
                    connection.requestMethod = "POST"
                    val body = request.getBody()
                    if (body != null) {
                        writeBody(connection, request, body)
                    }
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    val body = request.getBody()
                    if (body != null) {
                        writeBody(connection, request, body)
                    }
                }
                3 -> connection.requestMethod = "DELETE"
                4 -> connection.requestMethod = "HEAD"
                5 -> connection.requestMethod = "OPTIONS"
                6 -> connection.requestMethod = "TRACE"
                7 -> {
                    connection.requestMethod = "PATCH"
                    val body = request.getBody()
                    if (body != null) {
                        writeBody(connection, request, body)
                    }
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }
    }
}
