/*
 * Stores a true/false premium flag per product id in a preferences DataStore and answers whether
 * any product id from billing is flagged. getStoredProducts asks billing for subscription and
 * in-app ids. The apply and remove methods write flags and then call notifyPremium to signal
 * premiumState collectors. isPremium reads the stored flags for the ids billing returns at the
 * time of the call.
 */
package app.premium

import app.flow.DataStore
import app.payment2.PaymentConfigSource
import billing.Dimension
import com.bumptech.glide.d_2
import androidx.datastore.preferences.core.edit
import config.DataStoreProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logger2

class PremiumRepository {
    val dataStore: DataStore = DataStoreProvider.provideDataStore()

    val billing: PaymentConfigSource = PaymentConfigSource.factory.create()

    /**
     * Created with no replay or buffer, so a value emitted while nobody collects is lost, and emit
     * waits for active collectors.
     */
    val premiumState = MutableSharedFlow<Boolean>()

    suspend fun getStoredProducts(): List<String> {
        val inapp = Dimension.queryInApp(billing).map { it.productId }
        val subs  = Dimension.querySubs(billing).map { it.productId }

        // Subscription ids come first, then in-app ids, and an id found in both lists appears
        // twice.
        return subs + inapp
    }

    /**
     * @param products list of product ids
     * Sets all product ids to we have ones
     */
    suspend fun applyPremiumForProducts(products: List<String>) {
        products.forEach {
            val key = d_2.j(it)
            // Each id gets its own edit transaction, so if a later write throws, flags for earlier
            // ids stay written.
            dataStore.edit { preferences -> preferences[key] = true }
        }

        // trigger
        notifyPremium()

        Logger2.log("applyPremiumForProducts $products")
    }

    suspend fun isPremium(): Boolean {
        val purchases = getStoredProducts()

        if (purchases.isEmpty()) {
            Logger2.log("isPremium " + false)
            return false
        }

        purchases.forEach {
            val key = d_2.j(it)
            // A key missing from the preferences counts as not bought, and first() reads only the
            // current snapshot.
            val bought = dataStore.data.map { it[key] ?: false }
             if (bought.first()) {
                 Logger2.log("isPremium " + true)
                 return true
             }
        }

        Logger2.log("isPremium " + false)
        return false
    }

    /**
     * Sets all products ids to false
     */
    suspend fun removeAllPremiumForProducts() {
        // Clears flags only for ids that billing returns now, so ids stored earlier but no longer
        // returned keep their value.
        getStoredProducts().forEach {
            val key = d_2.j(it)
            dataStore.edit { preferences -> preferences[key] = false }
        }

        // trigger
        notifyPremium()

        Logger2.log("removeAllPremiumForProducts")
    }

    /**
     * @param products list of product ids
     * Sets all products ids to false
     */
    suspend fun removePremiumForProducts(products: List<String>) {
        products.forEach {
            val key = d_2.j(it)
            dataStore.edit { preferences -> preferences[key] = false }
        }

        // trigger
        notifyPremium()

        Logger2.log("removePremiumForProducts $products")
    }

    suspend fun notifyPremium() {
        premiumState.emit(true)
    }
}
