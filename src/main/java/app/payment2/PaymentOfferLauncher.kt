package app.payment2

import android.app.Activity
import app.ads.ActionInvoker
import app.coroutines.CoroutineScopes
import app.dispatch2.ReceiverActionInvoker
import app.onboarding.ProviderFactory
import app.payment.RevenueCatBilling
import com.unity3d.scar.adapter.common.i_2
import kotlinx.coroutines.CoroutineScope
import payment.config.PaymentConfig

class PaymentOfferLauncher {

    val coroutineScope: CoroutineScope = CoroutineScopes.scope
    val paymentHandler: PaymentHandler = RevenueCatBilling.productCache.get()
    val configSource: i_2 = PaymentConfigSource.factory.get()

    /**
     * False without a config or provider; otherwise the provider decides.
     */
    suspend fun canShowOffer(): Boolean {
        val config = configSource.d() as PaymentConfig? ?: return false
        val paymentProvider = config.paymentProvider ?: return false
        return paymentProvider.isAvailable()
    }

    suspend fun launchOffer(
        activity: Activity,
        offerName: String,
        receiver: ReceiverActionInvoker,
        actionInvoker: ActionInvoker,
        providerFactory: ProviderFactory
    ) {
        // The receiver is invoked before the config is read, so it runs even when no purchase is
        // launched.
        receiver.invoke()
        val config = configSource.d() as PaymentConfig?
        val offerId = config?.oneTimeOffer?.sku ?: ""

        val paymentProvider = config?.paymentProvider

        // Without a config or payment provider, this does nothing.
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
     * Same flow as launchOffer, but it buys the subscription SKU instead of the one-time offer.
     */
    suspend fun launchOfferWithFallback(
        activity: Activity,
        offerName: String,
        receiver: ReceiverActionInvoker,
        actionInvoker: ActionInvoker,
        providerFactory: ProviderFactory
    ) {
        receiver.invoke()
        val config = configSource.d() as PaymentConfig?
        val offerId = config?.subscription?.sku ?: ""

        val paymentProvider = config?.paymentProvider

        paymentProvider?.launchPurchase(activity, offerId, offerName, receiver, actionInvoker, providerFactory)
    }

    /**
     * These three return null without a config or provider. They differ only in the SKU they
     * fetch.
     */
    suspend fun handlePrimaryOffer(): Any? {
        val config = configSource.d() as PaymentConfig? ?: return null
        val paymentProvider = config.paymentProvider ?: return null
        return paymentProvider.fetchProduct(config.oneTimeOffer.sku)
    }

    suspend fun handleSecondaryOffer(): Any? {
        val config = configSource.d() as PaymentConfig? ?: return null
        val paymentProvider = config.paymentProvider ?: return null
        return paymentProvider.fetchProduct(config.oneTimeOffer.fullPriceSku)
    }

    suspend fun handleTertiaryOffer(): Any? {
        val config = configSource.d() as PaymentConfig? ?: return null
        val paymentProvider = config.paymentProvider ?: return null
        return paymentProvider.fetchProduct(config.subscription.sku)
    }
}
