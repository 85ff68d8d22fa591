package app.launch

import androidx.datastore.preferences.core.Preferences
import config.DataStores

/** Writes offer-page and one-time-offer state into the app's DataStore. */
class OfferStore {

    suspend fun update(transform: suspend (Preferences) -> Preferences) {
        DataStores.dataStore().updateData(transform)
    }
}
