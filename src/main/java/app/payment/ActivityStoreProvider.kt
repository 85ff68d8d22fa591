/*
 * Returns the activity's view-model store when kind is 0, otherwise its default view-model
 * creation extras.
 */
package app.payment

import com.zendavia.sdk.features.payment.revenuecat.RevenueCatPaywallActivity

class ActivityStoreProvider(private val kind: Int, private val activity: RevenueCatPaywallActivity) : () -> Any {
    override fun invoke() = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
