package transport

import java.net.URL

/** Outcome of one upload: the HTTP status, the redirect target if any, and how long to wait before the next upload. */
class TransportResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)
