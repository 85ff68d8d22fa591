package http

/** Volley's failure for a request whose credentials were refused or could not be supplied. */
typealias AuthFailure = com.android.volley.AuthFailureError
