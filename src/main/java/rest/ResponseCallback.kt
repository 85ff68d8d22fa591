package rest

/** Told how a REST call ended: a response (possibly null) or the failure that stopped it. */
interface ResponseCallback {
    fun notifySuccess(call: RestCall, response: RestResponse?)

    fun notifyFailure(call: RestCall, exception: Throwable)
}
