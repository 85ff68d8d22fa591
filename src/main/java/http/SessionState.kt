package http

/** The response of an [ApiCall]: the raw response and its decoded body. */
interface SessionState {
    val rawResponse: RawResponse
    val body: Any?

    /** The response as received; successful for a 2xx status. */
    interface RawResponse {
        fun isSuccessful(): Boolean
    }
}
