package http

/** One HTTP header (name and value) as Volley carries it. */
typealias HttpHeader = com.android.volley.Header
