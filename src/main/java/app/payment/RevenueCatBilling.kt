/*
 * Carries out the PaymentHandler billing operations through RevenueCat's shared Purchases
 * instance. connect has to run first, because it configures Purchases and every other method here
 * reads Purchases.sharedInstance. A user counts as premium with any active subscription or with a
 * purchase of the configured one-time sku; restorePremium answers once, and premiumUpdates streams
 * changes. Product lookups and purchases both go through fetchOffering, which takes the first
 * package of an offering. The companion keeps one shared instance.
 */
package app.payment

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.models.googleProduct
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import logging.Logger2 as Logger
import app.payment2.PaymentConfigSource
import app.payment2.PaymentHandler
import app.usergroup.FirebaseEventLogger
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.BuildConfig
import config.JedyProperties
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.function.Supplier
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RevenueCatBilling : PaymentHandler() {

    /**
     * Source of the RevenueCat public key that connect passes to configure.
     */
    private val preferences = JedyProperties.getInstance()
    private val debugLogging = BuildConfig.DEBUG
    private val analytics = FirebaseEventLogger()
    private val userStore = PaymentConfigSource.factory.get()

    override fun connect(context: Context) {
        // Debug logging is switched on only in debug builds, and before configure runs.
        if (debugLogging) Purchases.logLevel = LogLevel.DEBUG

        // Must run before any sharedInstance access, both below and in the other methods.
        Purchases.configure(
            PurchasesConfiguration
                .Builder(
                    context,
                    preferences.getString("revenue_cat_google_play_public_key", null)
                )
                .build()
        )
        Purchases.sharedInstance.collectDeviceIdentifiers()
        // Hands the Firebase app instance id to RevenueCat
        val setAppInstanceId: (String?) -> Unit = Purchases.sharedInstance::setFirebaseAppInstanceID
        // The Firebase instance id arrives asynchronously, and on failure null is handed to
        // RevenueCat instead.
        analytics.firebaseAnalytics.appInstanceId
            .addOnSuccessListener { setAppInstanceId(it) }
            .addOnFailureListener { setAppInstanceId(null) }
        // Restores purchases at startup with both outcomes ignored, so callers learn the status
        // only through restorePremium or premiumUpdates.
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { },
            onSuccess = { }
        )
    }

    override suspend fun getProductDetails(productId: String): ProductDetails? {
        // Null when there is no offering, no package or no Google product behind it.
        return fetchOffering(productId)?.product?.googleProduct?.productDetails
    }

    override suspend fun restorePremium(): Boolean {
        // Read before suspending, so the success callback checks against the sku as it stood when
        // the call began.
        val remoteConfig = userStore.d()
        // Errors resolve to false rather than throwing; with a null sku, contains(null) is false,
        // so only subscriptions count. Example: no active subscriptions but purchased ids holding
        // the one-time sku gives true.
        return suspendCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfoWith(
                onError = { error ->
                    Logger.error("Failed to get customer info: ${error.message}")
                    continuation.resume(false)
                },
                onSuccess = {
                    val hasActiveSubscription = it.activeSubscriptions.isNotEmpty()
                    val isOnetimePurchasesContainsOneTimeProduct = remoteConfig?.oneTimeOffer?.sku.let { sku -> it.allPurchasedProductIds.contains(sku) }
                    continuation.resume(hasActiveSubscription || isOnetimePurchasesContainsOneTimeProduct)
                }
            )
        }
    }

    override fun premiumUpdates(): Flow<Boolean> = callbackFlow {
        val remoteConfig = userStore.d()
        // The listener gets the flow's channel for forwarding later updates, with the sku fixed
        // when collection starts.
        Purchases.sharedInstance.setUpdatedCustomerInfoListener(CustomerInfoListener(remoteConfig?.oneTimeOffer?.sku, this))
        // Emits the current status once at the start; distinctUntilChanged then drops any listener
        // value that repeats it.
        trySend(restorePremium())
        // Suspends until the collector cancels.
        awaitClose { }
    }.distinctUntilChanged()

    override suspend fun launchPurchase(
        activity: Activity,
        productId: String,
        offeringId: String,
        onPending: () -> Unit,
        onResult: () -> Unit,
        onCancel: () -> Unit
    ) {
        // A null package starts no purchase, and errors, cancellation included, invoke no
        // callback, so only onResult is ever called here.
        fetchOffering(productId)?.let {
            Purchases.sharedInstance.purchaseWith(
                purchaseParams = PurchaseParams.Builder(activity, it).build(),
                onError = { _, _ -> },
                onSuccess = { _, _ -> onResult() }
            )
        }
    }

    /**
     * Uses the offering keyed by sku, or the current offering when sku is empty, and resumes with
     * its first package; a fetch error, a missing offering or no packages resume with null.
     * Example: packages [monthly, annual] yield monthly.
     */
    suspend fun fetchOffering(sku: String): Package? {
        return suspendCoroutine { continuation ->
            Purchases.sharedInstance.getOfferingsWith(
                onError = { error ->
                    Logger.error("Failed to get product: ${error.message}")
                    continuation.resume(null)
                },
                onSuccess = {
                    val offering = if (sku.isNotEmpty()) it[sku] else it.current
                    offering?.availablePackages?.takeIf { it.isNotEmpty() }?.let { packages ->
                        val product = packages[0]
                        Logger.debug("Product received successfully: $product")
                        continuation.resume(product)
                    } ?: continuation.resume(null)
                }
            )
        }
    }

    companion object {
        @Volatile
        var instance: RevenueCatBilling? = null

        /** Gives the shared instance, creating it on first use. */
        val productCache = Supplier {
            // The volatile field lets the unlocked read see a finished instance, and the second
            // check inside the lock stops two threads from each creating one.
            instance ?: synchronized(this) { instance ?: RevenueCatBilling().also { instance = it } }
        }
    }
}
