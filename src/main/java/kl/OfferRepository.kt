package kl

import androidx.datastore.preferences.core.intPreferencesKey
import app.preferences.PreferencesStore

/**
 * Rate-us state: [store] takes the user's rating choice, and [add] counts the sessions the
 * rate-us prompt has seen (started at the first home launch).
 */
class OfferRepository {
    val store = PreferencesStore(0)

    suspend fun add(count: Int) {
        store.update { it[RATE_US_SESSIONS] = (it[RATE_US_SESSIONS] ?: 0) + count }
    }

    private companion object {
        val RATE_US_SESSIONS = intPreferencesKey("rate_us_sessions")
    }
}
