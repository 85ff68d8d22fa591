package config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's shared Preferences DataStore, by the name the premium repository uses. */
object DataStoreProvider {
    fun provideDataStore(): DataStore<Preferences> = DataStores.dataStore()
}
