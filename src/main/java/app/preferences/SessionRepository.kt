package app.preferences

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import config.DataStores
import kotlinx.coroutines.flow.first

/**
 * Session state kept in the app's DataStore. [kind] 0 serves the launch-route session counter, 1
 * the push token; both use the same store, so either instance can read what the other wrote.
 */
class SessionRepository(val kind: Int) {

    /** Launch sessions counted toward postponing the launch route. */
    data class Session(val count: Int)

    suspend fun getSession(): Session =
        Session(DataStores.dataStore().data.first()[SESSION_COUNT] ?: 0)

    /** Stores the new FCM token, replacing the previous one. */
    suspend fun handleNewToken(token: String) {
        DataStores.dataStore().edit { it[FCM_TOKEN] = token }
    }

    private companion object {
        val SESSION_COUNT = intPreferencesKey("postpone_launch_rout_sessions")
        val FCM_TOKEN = stringPreferencesKey("fcm_token")
    }
}
