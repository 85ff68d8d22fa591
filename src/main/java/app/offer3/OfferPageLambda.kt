/*
 * A single callable class stands in for several actions of OfferPageActivity, chosen by the index
 * fixed at construction. Index 0 yields a paywall view-model factory, 1 logs the close click and
 * opens the next screen, 2 starts a purchase, and any other index launches a
 * DispatchingSuspendLambda coroutine built with 25.
 */
package app.offer3

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.DispatchingSuspendLambda
import app.compose.PaywallViewModelFactory
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import kotlinx.coroutines.launch

internal class OfferPageLambda(
    private val activity: OfferPageActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> return PaywallViewModelFactory(activity.getApplication())
            1 -> {
                // The event is logged only when the product state and its productId are non-null;
                // the next screen opens regardless.
                activity.getViewModel().productState.value?.productId?.also { productId ->
                    activity.sharedInstance.logEvent(
                        "offer_close_button_clicked",
                        "product_id",
                        productId
                    )
                }
                activity.openNextScreen()
                return Unit
            }
            2 -> {
                val viewModel = activity.getViewModel()
                // The purchase runs in the view model's scope rather than the activity's, and
                // invoke returns before it finishes.
                viewModel.viewModelScope.launch {
                    viewModel.startPurchase(activity)
                }
                return Unit
            }
            else -> {
                activity.lifecycleScope.launch(block = DispatchingSuspendLambda(activity, 25))
                return Unit
            }
        }
    }
}
