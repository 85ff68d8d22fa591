package util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import logging.Logger2

/** Play Billing results as the billing service reads them. */
object BillingResults {
    /**
     * The response code of [result] for the call named [label]. A code other than OK is always
     * logged; an OK one only with [debugLogging].
     */
    @JvmStatic
    fun responseCode(result: BillingResult, label: String, debugLogging: Boolean): Int {
        val code = result.responseCode
        if (code != BillingClient.BillingResponseCode.OK || debugLogging) {
            Logger2.log("$label: response code $code ${result.debugMessage}")
        }
        return code
    }
}
