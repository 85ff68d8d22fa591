/*
 * Opens RevenueCat's paywall activity, choosing the offering by the one-time or subscription sku
 * from the payment config.
 */
package app.payment

import com.zendavia.sdk.features.payment.revenuecat.RevenueCatPaywallActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import app.payment2.PaymentConfigSource

internal class PaywallLauncher : RevenueCatPaywallActivityLauncher {

    private val userStore = PaymentConfigSource.factory.get()

    override suspend fun launch(
        activity: RevenueCatPaywallActivity,
        resultCaller: RevenueCatPaywallActivity,
        isOneTime: Boolean
    ) {
        val paywallActivityLauncher = PaywallActivityLauncher(activity, resultCaller)
        val remoteConfig = userStore.d()
        // A null config, a null offer or an empty sku all fall through to the plain launch below.
        val sku = if (isOneTime) remoteConfig?.oneTimeOffer?.sku else remoteConfig?.subscription?.sku
        if (!sku.isNullOrEmpty()) {
            // A failed offerings fetch opens nothing, and a sku with no matching offering passes
            // null as the offering.
            Purchases.sharedInstance.getOfferingsWith(
                onError = { },
                onSuccess = { paywallActivityLauncher.launch(offering = it[sku]) }
            )
        } else {
            // Without a sku, the paywall opens edge to edge and no offering is chosen here.
            paywallActivityLauncher.launch(edgeToEdge = true)
        }
    }
}
