/*
 * Returns OfferOneTimePageActivity's view-model store when kind is 0, and its default creation
 * extras for any other kind.
 */
package app.offer3

import com.zendavia.sdk.features.payment.core.activities.OfferOneTimePageActivity

internal class OneTimeOfferStoreProvider(
    private val activity: OfferOneTimePageActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
