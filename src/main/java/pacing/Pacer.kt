package pacing

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import config.DataStores
import config.JedyProperties
import kl.ReviewState
import kotlinx.coroutines.flow.first
import remoteconfig.RemoteConfigHelper

/**
 * Paces the rate-us prompt: counts app sessions, and lets the prompt show once enough sessions
 * have passed and it has not shown yet.
 */
class Pacer {

    private val properties = JedyProperties.getInstance()
    private val reviewState = ReviewState()

    suspend fun getSessionCount(): Int = DataStores.dataStore().data.first()[SESSION_COUNTER] ?: 0

    suspend fun setSessionCount(count: Int) {
        DataStores.dataStore().edit { it[SESSION_COUNTER] = count }
    }

    /** True from the configured session on, until the prompt has shown or the user reviewed. */
    suspend fun shouldShowRating(): Boolean {
        if (reviewState.isPromptShown() || reviewState.isReviewed()) return false
        val sessions = RemoteConfigHelper.getLong(
            "display_rate_us_session", properties.getLong("display_rate_us_session", 3)
        )
        return getSessionCount() >= sessions
    }

    /** The rate-us mode code the prompt asks in (see app.launch.RateUsMode). */
    suspend fun getRatingCount(): Int =
        RemoteConfigHelper.getLong("rate_us_mode", properties.getLong("rate_us_mode", 0)).toInt()

    private companion object {
        /** Same entry as app.preferences.RateUsKeys.sessionCounter. */
        val SESSION_COUNTER = intPreferencesKey("display_rate_us_session_counter")
    }
}
