package input

import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.TreeSet

/** Response helpers of the Volley network loop (Volley keeps its own versions package-private). */
object KeyEvents {

    /**
     * A 304 answer: the cached body, with the fresh headers plus any cached header they do not
     * name again. With no cache entry the body is null.
     */
    @JvmStatic
    fun notModifiedResponse(request: Request<*>, requestDurationMs: Long, responseHeaders: List<Header>): NetworkResponse {
        val entry = request.cacheEntry
            ?: return NetworkResponse(HttpURLConnection.HTTP_NOT_MODIFIED, null, true, requestDurationMs, responseHeaders)
        val freshNames = TreeSet(String.CASE_INSENSITIVE_ORDER)
        responseHeaders.forEach { freshNames.add(it.name) }
        val combined = ArrayList(responseHeaders)
        val cachedHeaders = entry.allResponseHeaders
            ?: entry.responseHeaders?.map { Header(it.key, it.value) }
            ?: emptyList()
        cachedHeaders.filterTo(combined) { it.name !in freshNames }
        return NetworkResponse(HttpURLConnection.HTTP_NOT_MODIFIED, entry.data, true, requestDurationMs, combined)
    }

    /** Reads [stream] to the end through buffers from [pool], then closes it. */
    @JvmStatic
    @Throws(IOException::class)
    fun readFully(stream: InputStream, contentLength: Int, pool: ByteArrayPool): ByteArray {
        val bytes = PoolingByteArrayOutputStream(pool, contentLength)
        var buffer: ByteArray? = null
        try {
            buffer = pool.getBuf(1024)
            while (true) {
                val count = stream.read(buffer)
                if (count == -1) break
                bytes.write(buffer, 0, count)
            }
            return bytes.toByteArray()
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                VolleyLog.v("Error occurred when closing InputStream")
            }
            pool.returnBuf(buffer)
            bytes.close()
        }
    }
}
