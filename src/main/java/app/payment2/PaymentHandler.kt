package app.payment2

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow

/**
 * A billing provider (RevenueCat or Play Billing). [connect] must run before the other calls;
 * premium is the user's paid state as the provider reports it.
 */
abstract class PaymentHandler {

    abstract fun connect(context: Context)

    abstract suspend fun getProductDetails(productId: String): ProductDetails?

    /** True when the user owns premium. */
    abstract suspend fun restorePremium(): Boolean

    /** The premium state, then every change of it. */
    abstract fun premiumUpdates(): Flow<Boolean?>

    /**
     * Starts buying [productId]. [onPrepare] runs before the store flow, [onPurchased] once it is
     * bought and [onFailure] when the flow does not start; a provider calls only those it can
     * report.
     */
    abstract suspend fun launchPurchase(
        activity: Activity,
        productId: String,
        productType: String,
        onPrepare: () -> Unit,
        onPurchased: () -> Unit,
        onFailure: () -> Unit
    )
}
