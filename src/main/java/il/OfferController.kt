package il

import androidx.datastore.preferences.core.intPreferencesKey
import app.preferences.PreferencesStore
import config.RemoteConfigSource

/**
 * The offer page's module: its remote-config data source, and the count of sessions the offer
 * flow has seen (started at the first home launch).
 */
class OfferController {
    private val store = PreferencesStore(0)

    fun provideRemoteConfigDataSource(): RemoteConfigSource = RemoteConfigSource()

    suspend fun add(count: Int) {
        store.update { it[OFFER_SESSIONS] = (it[OFFER_SESSIONS] ?: 0) + count }
    }

    private companion object {
        val OFFER_SESSIONS = intPreferencesKey("offer_sessions")
    }
}
