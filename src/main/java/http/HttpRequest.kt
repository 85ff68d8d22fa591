package http

/** A Volley request of any response type, as the HTTP stack sends it. */
typealias HttpRequest = com.android.volley.Request<*>
