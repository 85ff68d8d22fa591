package offerstate

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.launch.OfferStore
import config.DataStores
import config.JedyProperties
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDateTime
import remoteconfig.RemoteConfigHelper
import route.DateUpdate

/**
 * The one-time offer's state: how many launches have counted toward it, how many it waits for,
 * and the deadline it runs until once it has started.
 */
class OfferPriceState {

    val store = OfferStore()

    /** Launches counted toward the one-time offer so far. */
    suspend fun countDays(): Int = DataStores.dataStore().data.first()[START_COUNT] ?: 0

    suspend fun setDayCount(count: Int) {
        DataStores.dataStore().edit { it[START_COUNT] = count }
    }

    /** Counts [count] more launches (the first home launch counts one). */
    suspend fun add(count: Int) = setDayCount(countDays() + count)

    /** Launches the one-time offer waits for (remote value, local default 2). */
    suspend fun maxDayCount(): Int = RemoteConfigHelper.getLong(
        "offer_one_time_start_session_count",
        JedyProperties.getInstance().getLong("offer_one_time_start_session_count", 2)
    ).toInt()

    /** The one-time offer's deadline, or null before the offer has started. */
    suspend fun getOfferEndTime(): LocalDateTime? =
        DataStores.dataStore().data.first()[DateUpdate.ONE_TIME_DEADLINE]?.let(LocalDateTime::parse)

    private companion object {
        /** Same entry as app.preferences.OfferPageKeys.oneTimeStartSessionCount. */
        val START_COUNT = intPreferencesKey("offer_one_time_start_session_count")
    }
}
