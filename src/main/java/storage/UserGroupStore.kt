package storage

import androidx.datastore.preferences.core.intPreferencesKey
import app.preferences.PreferencesStore
import config.DataStores
import kotlinx.coroutines.flow.first

/** The user's A/B group (0..9), kept in the app's DataStore once assigned. */
class UserGroupStore(val kind: Int) {
    val dataStore = PreferencesStore(kind)

    suspend fun getGroup(): Int? = DataStores.dataStore().data.first()[USER_GROUP]

    companion object {
        @JvmField
        val USER_GROUP = intPreferencesKey("user_group")
    }
}
