package storage

import androidx.datastore.preferences.core.MutablePreferences

/** DataStore edit that stores [group] as the user's group. */
class GroupUpdate(private val group: Int, private val kind: Int) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[UserGroupStore.USER_GROUP] = group
    }
}
