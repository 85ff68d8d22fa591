package network

/** A network request, as its response is delivered (Volley's). */
typealias NetworkRequest = com.android.volley.Request<*>

/** A parsed network response (Volley's). */
typealias NetworkResponse = com.android.volley.Response<*>

/** Delivers parsed responses to their requests' listeners. */
interface DeliveryListener
