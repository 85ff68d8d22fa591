package repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.launch.OfferStore
import config.DataStores
import config.JedyProperties
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDateTime
import payment.config.PaymentConfig
import app.payment2.PaymentConfigSource
import route.DateUpdate

/**
 * The offer page's show history: how often it showed on each of the first three days after the
 * first launch, and when it last showed. Counts start at 0.
 */
class OfferPageRepository {

    /** The local defaults of the offer-page remote values. */
    val remoteDefaults: JedyProperties = JedyProperties.getInstance()

    val store = OfferStore()

    suspend fun firstDayShowCount(): Int = read(DAY_ONE) ?: 0

    suspend fun secondDayShowCount(): Int = read(DAY_TWO) ?: 0

    suspend fun thirdDayShowCount(): Int = read(DAY_THREE) ?: 0

    suspend fun setFirstDayShowCount(count: Int) = write(DAY_ONE, count)

    suspend fun setSecondDayShowCount(count: Int) = write(DAY_TWO, count)

    suspend fun setThirdDayShowCount(count: Int) = write(DAY_THREE, count)

    /** The last show; LocalDateTime's earliest value when the page never showed. */
    suspend fun lastOfferDate(): LocalDateTime =
        read(DateUpdate.LAST_OFFER_DATE)?.let(LocalDateTime::parse) ?: LocalDateTime(1, 1, 1, 0, 0)

    /** True when the payment config routes the paywall to RevenueCat's paywall (layout 0). */
    suspend fun useAlternatePaywall(): Boolean =
        (PaymentConfigSource.factory.get().d() as PaymentConfig).subscription.layoutId == 0

    private suspend fun <T> read(key: Preferences.Key<T>): T? = DataStores.dataStore().data.first()[key]

    private suspend fun write(key: Preferences.Key<Int>, value: Int) {
        DataStores.dataStore().edit { it[key] = value }
    }

    private companion object {
        /** Same entries as app.preferences.OfferPageKeys.launchCountDay1..3. */
        val DAY_ONE = intPreferencesKey("offer_page_launch_count_day_one")
        val DAY_TWO = intPreferencesKey("offer_page_launch_count_day_two")
        val DAY_THREE = intPreferencesKey("offer_page_launch_count_day_three")
    }
}
