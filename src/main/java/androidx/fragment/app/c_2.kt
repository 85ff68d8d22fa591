package androidx.fragment.app

import app.core3.MultiTaskHolder
import rest.ResponseCallback
import rest.RestCall
import rest.RestResponse

/**
 * Delivers a call's outcome to [callback] on whatever executor runs this. [kind] 2 passes [value]
 * as the response, kind 3 as the failure. The call reported is the one held in [holder]'s
 * secondary slot.
 */
class c_2(
    private val holder: MultiTaskHolder,
    private val callback: ResponseCallback,
    private val value: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val call = holder.secondary as RestCall
        when (kind) {
            2 -> callback.notifySuccess(call, value as RestResponse?)
            3 -> callback.notifyFailure(call, value as Throwable)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
