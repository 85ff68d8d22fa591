/*
 * Turns the remote payment config into store products and purchases. Each lookup reads the config
 * from the shared config source, uses the billing handler as its provider, and asks it for product
 * details by the one-time, full-price or subscription sku. getPaymentOffer pairs the one-time
 * product with its full-price product, and paymentUpdates recomputes that pair on every premium
 * change. The two launch methods run the receiver callback, pick a sku and start the purchase.
 * load must connect the handler before any of this.
 */
package app.payment2

import android.app.Activity
import android.content.Context
import app.coroutines.CoroutineScopes
import app.payment.RevenueCatBilling
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import payment.PaymentOffer
import payment.config.PaymentConfig

class PaymentOfferLauncher {

    /**
     * These three members come from shared providers when the launcher is constructed.
     */
    val coroutineScope: CoroutineScope = CoroutineScopes.scope
    val paymentHandler: PaymentHandler = RevenueCatBilling.productCache.get()
    val configSource = PaymentConfigSource.factory.get()

    /** The provider a payment config is served by: the shared billing provider. */
    private val PaymentConfig.paymentProvider: PaymentHandler? get() = paymentHandler

    /** The one-time offer and its full-price product, then again after every premium change. */
    val paymentUpdates: Flow<PaymentOffer?> = paymentHandler.premiumUpdates().map { getPaymentOffer() }

    /** Connects the billing provider; the other calls need it connected. */
    fun load(context: Context) {
        paymentHandler.connect(context)
    }

    /** The one-time offer and its full-price product, null without a config or provider. */
    suspend fun getPaymentOffer(): PaymentOffer? {
        // Without the one-time product there is no offer. A missing full-price product still
        // yields an offer, with a null second item.
        val offer = handlePrimaryOffer() as ProductDetails? ?: return null
        return PaymentOffer(offer, handleSecondaryOffer() as ProductDetails?)
    }

    /** The subscription product the offer page sells, empty when the store does not know it. */
    suspend fun loadSubscriptions(): List<ProductDetails> =
        listOfNotNull(handleTertiaryOffer() as ProductDetails?)

    /**
     * Returns the handler's restorePremium result, or false when the config or provider lookup
     * yields null.
     */
    suspend fun canShowOffer(): Boolean {
        val config = configSource.d() as PaymentConfig? ?: return false
        val paymentProvider = config.paymentProvider ?: return false
        return paymentProvider.restorePremium()
    }

    suspend fun launchOffer(
        activity: Activity,
        offerName: String,
        receiver: () -> Unit,
        actionInvoker: () -> Unit,
        providerFactory: () -> Unit
    ) {
        // receiver runs here before the config is read, and it is also passed on to
        // launchPurchase.
        receiver.invoke()
        val config = configSource.d() as PaymentConfig?
        val offerId = config?.oneTimeOffer?.sku ?: ""

        val paymentProvider = config?.paymentProvider

        // With no provider, nothing is purchased, though receiver has already run.
        paymentProvider?.launchPurchase(
            activity,
            offerId,
            offerName,
            receiver,
            actionInvoker,
            providerFactory
        )
    }

    /**
     * Follows the same steps as launchOffer but buys the subscription sku instead of the one-time
     * sku.
     */
    suspend fun launchOfferWithFallback(
        activity: Activity,
        offerName: String,
        receiver: () -> Unit,
        actionInvoker: () -> Unit,
        providerFactory: () -> Unit
    ) {
        receiver.invoke()
        val config = configSource.d() as PaymentConfig?
        val offerId = config?.subscription?.sku ?: ""

        val paymentProvider = config?.paymentProvider

        paymentProvider?.launchPurchase(activity, offerId, offerName, receiver, actionInvoker, providerFactory)
    }

    /**
     * The three handle methods differ only in the sku they look up: one-time, its full price, or
     * subscription. Each returns the raw getProductDetails result, which callers cast to
     * ProductDetails.
     */
    suspend fun handlePrimaryOffer(): Any? {
        val config = configSource.d() as PaymentConfig? ?: return null
        val paymentProvider = config.paymentProvider ?: return null
        return paymentProvider.getProductDetails(config.oneTimeOffer.sku)
    }

    suspend fun handleSecondaryOffer(): Any? {
        val config = configSource.d() as PaymentConfig? ?: return null
        val paymentProvider = config.paymentProvider ?: return null
        return paymentProvider.getProductDetails(config.oneTimeOffer.fullPriceSku)
    }

    suspend fun handleTertiaryOffer(): Any? {
        val config = configSource.d() as PaymentConfig? ?: return null
        val paymentProvider = config.paymentProvider ?: return null
        return paymentProvider.getProductDetails(config.subscription.sku)
    }
}
