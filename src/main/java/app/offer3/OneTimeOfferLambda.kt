/*
 * Applies the same index-selected callable pattern to OfferOneTimePageActivity. Index 0 yields an
 * AppViewModelFactory, 1 handles the close button, and any other index starts a purchase in the
 * view model's scope. Each action returns Unit to satisfy the Any result.
 */
package app.offer3

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.offer.AppViewModelFactory
import com.zendavia.sdk.features.payment.core.activities.OfferOneTimePageActivity
import kotlinx.coroutines.launch

internal class OneTimeOfferLambda(
    private val activity: OfferOneTimePageActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> return AppViewModelFactory(activity.application)
            1 -> {
                // Logging needs a payment whose offer carries a productId; without one, the close
                // flow still proceeds with no event.
                activity.getViewModel().payment.value?.offer?.productId?.also { productId ->
                    activity.sharedInstance.logEvent(
                        "offer_close_button_clicked",
                        "product_id",
                        productId
                    )
                }
                // The steps run one after another in one lifecycle coroutine: onClose, then a
                // primary dispatch of 0, then the secondary delegate with the splash extra (false
                // when absent) and false. invoke returns before they finish.
                activity.lifecycleScope.launch {
                    activity.getViewModel().onClose()
                    activity.getPrimaryRouterDelegate().dispatch(0)
                    activity.getSecondaryDelegate().onOfferClosed(
                        activity,
                        activity.intent.getBooleanExtra(
                            OfferOneTimePageActivity.EXTRA_FROM_SPLASH_SCREEN,
                            false
                        ),
                        false
                    )
                }
                return Unit
            }
            else -> {
                val viewModel = activity.getViewModel()
                viewModel.viewModelScope.launch {
                    viewModel.startPurchase(activity)
                }
                return Unit
            }
        }
    }
}
