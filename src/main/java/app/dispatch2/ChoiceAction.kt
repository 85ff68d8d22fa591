package app.dispatch2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import offer.Choice

/**
 * An edit of the app's preferences that records a [choice]; [kind] picks the entry. Kind 25 is the
 * rate-us answer, in "user_rating" (app.preferences.RateUsKeys.userRating): thumbs up sends the
 * user to the store page, which counts as reviewed ("REVIEWED", as kl.ReviewState reads it);
 * thumbs down is kept as "NEGATIVE". Any other kind throws.
 */
class ChoiceAction(private val choice: Choice, private val kind: Int) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        when (kind) {
            25 -> preferences[USER_RATING] = if (choice == Choice.POSITIVE) "REVIEWED" else choice.name
            else -> throw IllegalStateException("No preference edit of kind $kind")
        }
    }

    private companion object {
        val USER_RATING = stringPreferencesKey("user_rating")
    }
}
