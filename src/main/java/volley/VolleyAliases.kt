package volley

/*
 * The names MultiTaskHolder's network role uses for Volley's own types (see tools/claims.txt:
 * volley.VolleyError etc. = com.android.volley.*).
 */

typealias ClientError = com.android.volley.ClientError
typealias NoConnectionError = com.android.volley.NoConnectionError
typealias TimeoutError = com.android.volley.TimeoutError
typealias VolleyError = com.android.volley.VolleyError
typealias VolleyLog = com.android.volley.VolleyLog

/** A queued request of any response type. */
typealias EventQueue = com.android.volley.Request<*>

typealias NetworkResult = com.android.volley.NetworkResponse

/** Performs a request over the network (performRequest). */
typealias NetworkExecutor = com.android.volley.Network
