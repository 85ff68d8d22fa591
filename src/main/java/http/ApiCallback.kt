package http

/** Hears how an [ApiCall] ended: with a [SessionState] response, or with a failure. */
interface ApiCallback {
    fun onFailure(call: ApiCall, e: Throwable)

    fun completeWithResult(call: ApiCall, result: SessionState)
}
