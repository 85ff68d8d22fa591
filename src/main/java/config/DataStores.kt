package config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import jm.AdUtils

/** The delegate keeps one DataStore per process for the file, as DataStore requires. */
private val Context.preferences: DataStore<Preferences> by preferencesDataStore(name = "zendavia_preferences")

/** The app's shared Preferences DataStore (launch, offer, rating and push-token state). */
object DataStores {
    @JvmStatic
    fun dataStore(): DataStore<Preferences> = AdUtils.getContext().applicationContext.preferences
}
