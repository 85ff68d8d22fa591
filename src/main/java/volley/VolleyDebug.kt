package volley

import com.android.volley.VolleyLog
import java.util.Locale

/** Volley's debug logging, with message formatting callers can use before logging. */
object VolleyDebug {
    /** Whether Volley's verbose debug logging is on. */
    @JvmStatic
    val enabled: Boolean
        get() = VolleyLog.DEBUG

    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)

    @JvmStatic
    fun debug(format: String, vararg args: Any?) = VolleyLog.d(format, *args)

    @JvmStatic
    fun error(format: String, vararg args: Any?) = VolleyLog.e(format, *args)
}
