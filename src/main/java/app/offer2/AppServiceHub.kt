/*
 * Adapts one object to many single-method interfaces, where each member answers on its own and the
 * only shared state is the constructor's variant, which picks the object some factory members
 * build. Several members throw UnsupportedOperationException instead of answering. Startup
 * preloading runs through two preload filters in turn. The companion turns a one-dt JSON response
 * into OneDtInfo, using an empty id and -1 as the fallback.
 */
package app.offer2

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads.AdPreloader
import app.ads.FullscreenPreloadFilter
import app.ads.OtherPreloadFilter
import app.ads.StartupPreloader
import jm.AdUtils
import logging.DebugLog as SdkLogger
import app.onedt.OneDtInfo
import app.reporting.ErrorCode
import app.reporting.ErrorReporter
import app.tracking.ResponseCheck
import app.tracking.SessionTracker
import c7.g0_2
import com.app.mirrorlink.ui.activities.start.StartActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import ortb.bidrequest.model.BidRegs
import ortb.bidrequest.model.BidRegsExtension as RegsExt
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.Provider
import java.security.Signature
import java.time.Instant
import java.util.ArrayList
import java.util.TreeMap
import java.util.TreeSet
import javax.crypto.Cipher
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import kotlin.time.ExperimentalTime

class AppServiceHub(val variant: Int) : StartupPreloader, x5.b_2, oq.a_2, c7.q_2, ci.a_2, xb.c_2, qc.k, d9.b_2, eh.i_2, f5.d_2, fd.f_2, gk.c_2, hj.n_2, h5.c_2, ResponseCheck, j.c_2 {
    override fun d(map: c7.a0_2) { throw UnsupportedOperationException() }
    /**
     * Variant 14 builds a Cipher, 15 a KeyPairGenerator and any other value a Signature. A null
     * provider falls back to the default provider lookup.
     */
    override fun e(provider: Provider?): Any = when (variant) {
        14 -> provider?.let { Cipher.getInstance("SHA-512", it) } ?: Cipher.getInstance("SHA-512")
        15 -> provider?.let { KeyPairGenerator.getInstance("SHA-512", it) } ?: KeyPairGenerator.getInstance("SHA-512")
        else -> provider?.let { Signature.getInstance("SHA-512", it) } ?: Signature.getInstance("SHA-512")
    }

    override fun endTracks() { throw UnsupportedOperationException() }
    override fun f(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(configuration)
    /**
     * A failed write returns false, and the warning is logged only when the GifEncoder tag allows
     * WARN. If o does not wrap a GifDrawable, the cast failure propagates.
     */
    override fun g(o: Any, file: File, h: qc.h_2): Boolean { val drawable = (o as Resource<*>).get() as GifDrawable; return try { ByteBufferUtil.toFile(drawable.buffer, file); true } catch (e: IOException) { if (Log.isLoggable("GifEncoder", Log.WARN)) { Log.w("GifEncoder", "Failed to encode GIF drawable data", e) }; false } }
    override fun h(throwable: h5.b_2): Any = throw throwable
    // Keeps at most ten consecutive copies of a repeating frame sequence.
    override fun j(elements: Array<StackTraceElement>): Array<StackTraceElement> { val seen = mutableMapOf<StackTraceElement, Int>(); val buf = elements.copyOf(); var unique = 0; var dup = 1; var idx = 0; while (idx < elements.size) { val e = elements[idx]; val prev = seen[e]; var step = 1; if (prev != null && idx + (idx - prev) <= elements.size && (0 until idx - prev).all { elements[prev + it] == elements[idx + it] }) { val len = idx - prev; if (dup < 10) { System.arraycopy(elements, idx, buf, unique, len); unique += len; dup++ }; step = len } else { buf[unique++] = elements[idx]; dup = 1 }; seen[e] = idx; idx += step }; return if (unique < elements.size) buf.copyOfRange(0, unique) else elements }
    /**
     * Only exactly 200 counts as success, so 204 or any other 2xx returns false. The tracker and
     * body are ignored.
     */
    override fun isSuccessCode(tracker: SessionTracker, code: Int, body: String?): Boolean = code == 200
    override fun onAttachActivity(activity: FragmentActivity) = Unit
    /**
     * The full-screen filter preloads before the other filter, each finishing before the next
     * starts.
     */
    override suspend fun runInitSteps(activity: StartActivity) = listOf<AdPreloader>(FullscreenPreloadFilter(), OtherPreloadFilter()).forEach { it.preloadPlacements(activity) }
    override fun track(first: Int, second: Int): g0_2 = throw UnsupportedOperationException()
    @OptIn(ExperimentalTime::class)
    override fun k(): kotlin.time.Instant { val instant = Instant.now(); return kotlin.time.Instant.fromEpochSeconds(instant.epochSecond, instant.nano) }
    override fun c(request: qc.h_2): Int = 1

    /**
     * Variant 22 gives a TreeMap, 23 a TreeSet and anything else an ArrayList. The sorted ones
     * need mutually comparable entries.
     */
    override fun l(): Any = when (variant) { 22 -> TreeMap<Any, Any>(); 23 -> TreeSet<Any>(); else -> ArrayList<Any>() }

    /**
     * Only a REQUIRED consent status maps to 1. Every other status, including unknown, maps to 0.
     */
    override fun createConsentState(): Any = BidRegs(RegsExt(if (UserMessagingPlatform.getConsentInformation(AdUtils.appContext()).consentStatus == ConsentInformation.ConsentStatus.REQUIRED) 1 else 0))

    companion object {
        fun parseOneDt(response: String?): OneDtInfo {
            // Null and empty input share the same fallback as a parse failure.
            if (response.isNullOrEmpty()) { SdkLogger.log("%s : empty one dt", "OneDTParser"); return OneDtInfo("", -1L) }
            // The propertyName must equal onedtid ignoring case, so
            // {"data":{"propertyName":"OneDtId","propertyValue":"x","refreshTime":60}} gives
            // OneDtInfo("x", 60). A missing refreshTime gives -1. Malformed JSON is reported and
            // logged, then returns the fallback.
            return try { val data = JSONObject(response).optJSONObject("data"); if (data != null && "onedtid".equals(data.optString("propertyName", ""), ignoreCase = true)) OneDtInfo(data.optString("propertyValue", ""), data.optLong("refreshTime", -1L)) else OneDtInfo("", -1L) } catch (e: Exception) { ErrorReporter.report(ErrorCode.ONE_DT_PARSE_ERROR, e); SdkLogger.log("%s : failed parse one dt", "OneDTParser"); OneDtInfo("", -1L) }
        }
    }
}
