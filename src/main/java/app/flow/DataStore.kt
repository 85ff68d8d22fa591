package app.flow

import androidx.datastore.preferences.core.Preferences

/** The app's Preferences DataStore. */
typealias DataStore = androidx.datastore.core.DataStore<Preferences>
