package logging

import com.android.billingclient.api.BillingResult
import util.BillingResults

/** Logs a Play Billing result under [label] (the billing service's own logging). */
object BillingLog {
    @JvmStatic
    fun logResult(result: BillingResult, label: String, debugLogging: Boolean) {
        BillingResults.responseCode(result, label, debugLogging)
    }
}
