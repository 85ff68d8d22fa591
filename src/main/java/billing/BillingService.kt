/*
 * Wraps the Play Billing client to load product details into a cache, launch purchase flows and
 * reconcile owned purchases with the premium repository. Product lookups go through
 * getCachedProduct, which on a miss fetches both the product and subscription id lists with retry
 * via fetchProductDetails. A successful launchPurchase queries purchases of the same type, and
 * handlePurchases sorts each result into acknowledge, hand-over or premium-removal paths. The
 * billingClient field is shared state that launchPurchase replaces with a fresh client and
 * reconnects when it is not ready.
 */
package billing

import android.app.Activity
import android.content.Context
import ads.AdUtils
import catalog.loadProductIds
import catalog.loadSubscriptionIds
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import app.coroutines.CoroutineScopes
import app.delegate2.TaggedDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import listener.PurchaseUpdateListener
import logging.Logger2
import mapper.PurchaseMapper
import model.PriceModel
import model.PurchaseInfo
import offer.OfferModel
import app.payment2.PaymentConfigSource
import app.payment2.PaymentHandler
import app.premium.PremiumRepository
import billing.pricing.PricingPhaseModel
import product.ProductModel
import query.ProductQuery
import sync.AppLock
import util.BillingResults
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class BillingService : PaymentHandler() {

    companion object {
        /**
         * Matches either spelling anywhere in the input string, since Regex has no anchors here.
         */
        val oneTimeProductTypes = Regex("onetime|one_time")
        /**
         * Volatile so a value written on one thread is seen by others; nothing in this class
         * assigns it.
         */
        @Volatile
        var instance: BillingService? = null
    }

    internal val scope: CoroutineScope = CoroutineScopes.scope
    private val context: Context = AdUtils.applicationContext()

    init {
        // Acquires and releases the shared lock before the premium repository is created
        synchronized(AppLock.lock) {}
    }

    internal val debugLogging = false
    /**
     * Property initializers and init blocks run in declaration order, so this repository is built
     * only after the lock block above has run.
     */
    internal val premiumStore = PremiumRepository()
    internal val adapter: PaymentConfigSource = PaymentConfigSource.factory.create()
    /**
     * Keyed by product id; concurrent because both entries and lookups happen from suspend calls
     * that may run on different threads.
     */
    private val productCache = ConcurrentHashMap<String, ProductModel>()
    /**
     * Built once at construction and rebuilt by launchPurchase when the current client is not
     * ready.
     */
    internal var billingClient: BillingClient = buildBillingClient()

    override suspend fun getProductDetails(productId: String): ProductDetails? {
        return getCachedProduct(productId)?.details
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun premiumUpdates(): Flow<Boolean?> {
        // The first flow only triggers notifyPremium and emits nothing itself; values come from
        // the second flow, where transformLatest cancels a pending isPremium() read when a newer
        // premiumState value arrives.
        return merge(flow {
            premiumStore.notifyPremium()
        }, premiumStore.premiumState.transformLatest {
            emit(premiumStore.isPremium())
        })
    }

    override suspend fun launchPurchase(
        activity: Activity,
        productId: String,
        productType: String,
        onPrepare: () -> Unit,
        onPurchased: () -> Unit,
        onFailure: () -> Unit
    ) {
        // When the client is not ready, the purchase is abandoned without calling any callback;
        // the caller must retry after the connection completes.
        if (!billingClient.isReady) {
            billingClient = buildBillingClient()
            connect(context)
            return
        }
        onPrepare()
        // May suspend for several retry delays on a cache miss, after onPrepare has already run.
        val details = getCachedProduct(productId)
        // A second fetch of both lists is made and the call returns without invoking onFailure, so
        // the UI gets no result for this attempt.
        if (details == null) {
            fetchProductDetails(loadProductIds(adapter), 0, 5)
            fetchProductDetails(loadSubscriptionIds(adapter), 0, 5)
            return
        }

        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details.details)
        if (productType == "subs") {
            val productId = details.productId
            // Tries offerToken with true first and falls back to false; if both are null, error
            // throws IllegalStateException out of this suspend call.
            val offerToken = details.offerToken(productId, true)
                ?: details.offerToken(productId, false)
                ?: error("Offer not available, please check your Play store setup for $productId - ${details.name}")
            params.setOfferToken(offerToken)
        }
        val paramsList = listOf(params.build())
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(paramsList)
            .build()
        val response = billingClient.launchBillingFlow(activity, flowParams)
        val result = BillingResults.responseCode(response, "launchBillingFlow", debugLogging)
        // Code 0 is the billing OK response; purchases are then re-read for the same product type,
        // which is what eventually triggers onPurchased.
        if (result == 0) queryPurchases(arrayOf(productType), onPurchased)
        else onFailure()
    }

    override suspend fun restorePremium(): Boolean {
        return premiumStore.isPremium()
    }

    override fun connect(context: Context) {
        // The context parameter is not used; the client was built with the application context.
        if (billingClient.isReady) return
        billingClient.startConnection(TaggedDelegate(this))
    }

    suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        // Returns false without contacting the store when disconnected, which handlePurchases
        // treats as "do not hand over".
        if (!billingClient.isReady) return false
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)

        val reponse = billingClient.acknowledgePurchase(params.build())
        return BillingResults.responseCode(reponse, "acknowledgePurchase", debugLogging) == 0
    }

    suspend fun handlePurchases(
        purchases: List<PurchaseInfo>?,
        removePremium: suspend (List<String>) -> Unit,
        onOneTime: suspend (PurchaseInfo) -> Unit,
        removeAll: suspend () -> Unit
    ) {
        // An empty or null list means nothing is owned, so all premium is cleared.
        if (purchases.isNullOrEmpty()) {
            removeAll()
            return
        }
        for (purchase in purchases) {

            // Verified purchase in state 1
            if (purchase.isVerified && purchase.purchaseState == 1) {
                onOneTime(purchase)
                continue
            }

            // Unverified purchase in state 1: acknowledge first, hand over only on success
            if (!purchase.isVerified && purchase.purchaseState == 1) {
                if (acknowledgePurchase(purchase.token)) {
                    onOneTime(purchase)
                }
                continue
            }

            // Any other state
            removePremium(purchase.products)
        }
    }

    fun buildBillingClient(): BillingClient {
        // PurchaseUpdateListener receives purchase updates from this client; pending purchases are
        // enabled for one-time products and prepaid plans.
        return BillingClient.newBuilder(context)
            .setListener(PurchaseUpdateListener(this))
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .enablePrepaidPlans()
                    .build()
            )
            .build()
    }

    suspend fun getCachedProduct(productId: String): ProductModel? {
        // On any miss both the product and subscription lists are fetched, each with up to five
        // retries, so a missing id can take many seconds before null is returned.
        if (productCache.isEmpty() || !productCache.containsKey(productId)) {
            fetchProductDetails(loadProductIds(adapter), 0, 5)
            fetchProductDetails(loadSubscriptionIds(adapter), 0, 5)
        }
        return productCache[productId]
    }

    suspend fun queryPurchases(
        types: Array<String>,
        onPurchased: () -> Unit
    ) {
        // Does nothing when disconnected, so premium state is left unchanged.
        if (!billingClient.isReady) return

        // Query purchases for each given type
        val results = types.map { type ->
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(type)
                .build()
            // Each type is queried in turn, since map runs the suspend calls sequentially.
            billingClient.queryPurchasesAsync(params)
        }

        val validResults = results.filter { result ->
            BillingResults.responseCode(result.billingResult, "processPurchases", debugLogging) == 0
        }
        // Filter successful responses and flatten purchases
        if (validResults.isNotEmpty()) {
            val allPurchases = validResults
                .flatMap { it.purchasesList }
            val list = PurchaseMapper.toInfo(allPurchases)
            Logger2.instance.log("processPurchases for purchases $list")
            // onPurchased runs once per purchase that reaches onOneTime, so it can fire several
            // times for one query.
            handlePurchases(
                list,
                premiumStore::removePremiumForProducts,
                { onPurchased() },
                premiumStore::removeAllPremiumForProducts
            )
        }
    }

    suspend fun fetchProductDetails(
        list: List<ProductQuery>,
        attempt: Int,
        maxAttempts: Int
    ) {
        // Empty input returns at once, without a request or retry.
        if (list.isEmpty()) return

        // Build product list
        val products = list.map { product ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product.productId)
                .setProductType(product.productType)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)

        // Query Google Play Billing API
        val result = runCatching {
            // A thrown exception becomes null and is handled like a failed response, so it also
            // triggers a retry.
            billingClient.queryProductDetails(params.build())
        }.getOrNull()

        // Process response
        val code = result?.billingResult?.let {
            BillingResults.responseCode(it, "queryProductSubsDetails", debugLogging)
        }
        val availableProducts: List<ProductModel> = when {
            result == null || code != 0 -> emptyList()
            else -> {
                // A null productDetailsList yields an empty list and therefore a retry.
                result.productDetailsList?.map { details ->
                    val onePurchase = details.oneTimePurchaseOfferDetails
                    // For subscriptions the one-time offer is null, so all three PriceModel fields
                    // are null; for one-time products the subscription offer list is null.
                    ProductModel(
                        details.productId,
                        details.productType,
                        details.name,
                        details.description,
                        details.title,
                        PriceModel(
                            onePurchase?.formattedPrice,
                            onePurchase?.priceCurrencyCode,
                            onePurchase?.priceAmountMicros
                        ),
                        details.subscriptionOfferDetails?.map { offer ->
                            OfferModel(
                                offer.basePlanId,
                                offer.offerId,
                                offer.offerTags,
                                offer.offerToken,
                                offer.pricingPhases.pricingPhaseList.map { phase ->
                                    PricingPhaseModel(
                                        phase.billingPeriod,
                                        phase.formattedPrice,
                                        phase.priceCurrencyCode,
                                        phase.billingCycleCount,
                                        phase.priceAmountMicros,
                                        phase.recurrenceMode
                                    )
                                },
                                details.productId
                            )
                        },
                        details
                    )
                } ?: emptyList()
            }
        }

        // Handle empty result with capped exponential backoff retry
        when {
            availableProducts.isEmpty() && attempt < maxAttempts -> {
                // Doubles from one second and caps at five, plus up to a second of jitter: attempt
                // 0 waits 1000–1999 ms, attempt 2 waits 4000–4999 ms, attempt 3 would be 8000 but
                // is capped to 5000–5999 ms.
                val delayMs = minOf((1L shl attempt) * 1000, 5000L) + Random.nextLong(0, 1000)
                Logger2.instance.log("Retry attempt ${attempt + 1}/$maxAttempts with delay ${delayMs}ms")
                kotlinx.coroutines.delay(delayMs)
                // With maxAttempts 5 the call can repeat up to five times, six requests in total;
                // the nested call caches its own results, so this frame's empty list skips caching
                // below.
                fetchProductDetails(list, attempt + 1, maxAttempts)
            }

        }

        // Cache results on success
        if (availableProducts.isNotEmpty()) {
            Logger2.instance.log("Billing available products $availableProducts")
            availableProducts.forEach { product ->
                productCache[product.productId] = product
            }
        }
    }
}
