// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it does nothing.
package com.inmobi.media

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** InMobi billing listener internals: purchase updates are ignored. */
object sh_2 {
    @JvmStatic fun a(result: BillingResult, purchases: List<Purchase>?) {}
    @JvmStatic fun b(result: BillingResult, purchases: List<Purchase>?) {}
}
