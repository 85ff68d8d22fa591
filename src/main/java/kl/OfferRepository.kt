package kl

import app.preferences.PreferencesStore
import app.preferences.RateUsKeys

/**
 * Rate-us state: [store] takes the user's rating choice, and [add] counts the sessions the
 * rate-us prompt has seen (started at the first home launch), under the key the rating rule reads.
 */
class OfferRepository {
    val store = PreferencesStore(0)

    suspend fun add(count: Int) {
        store.update { it[RateUsKeys.sessionCounter] = (it[RateUsKeys.sessionCounter] ?: 0) + count }
    }
}
