package volley

import com.android.volley.Request
import com.android.volley.Response

/**
 * A Volley request that also keeps the listener waiting for its network exchange to end, which
 * Volley's own hook keeps package-private.
 */
abstract class VolleyRequest<T>(
    method: Int,
    url: String?,
    errorListener: Response.ErrorListener?,
) : Request<T>(method, url, errorListener) {

    @Volatile
    var completeListener: RequestCompleteListener? = null
        private set

    fun setNetworkRequestCompleteListener(listener: RequestCompleteListener?) {
        completeListener = listener
    }
}
