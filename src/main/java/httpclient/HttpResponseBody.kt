package httpclient

/** The body of an HTTP response. */
interface HttpResponseBody {
    /** The whole body read as text. */
    fun string(): String
}
