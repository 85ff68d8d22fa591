package kl

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import config.DataStores
import kotlinx.coroutines.flow.first

/**
 * The user's rate-us state in the app's DataStore: whether the review was done (in-app review
 * finished or the store page opened) and whether the rate-us dialog was shown.
 */
class ReviewState {

    suspend fun isReviewed(): Boolean = DataStores.dataStore().data.first()[USER_RATING] == REVIEWED

    suspend fun markReviewed() {
        DataStores.dataStore().edit { it[USER_RATING] = REVIEWED }
    }

    suspend fun isPromptShown(): Boolean = DataStores.dataStore().data.first()[DIALOG_WAS_SHOWN] ?: false

    suspend fun markPromptShown() {
        DataStores.dataStore().edit { it[DIALOG_WAS_SHOWN] = true }
    }

    private companion object {
        /** Same entries as app.preferences.RateUsKeys.userRating / dialogWasShown. */
        val USER_RATING = stringPreferencesKey("user_rating")
        val DIALOG_WAS_SHOWN = booleanPreferencesKey("rate_dialog_was_shown")
        const val REVIEWED = "REVIEWED"
    }
}
