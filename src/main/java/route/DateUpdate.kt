package route

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.datetime.LocalDateTime

/**
 * DataStore transform storing [dateTime] (ISO text) as offer date [kind]: 1 the last offer-page
 * show, 2 the one-time offer's deadline.
 */
class DateUpdate(val dateTime: LocalDateTime, val kind: Int) : suspend (Preferences) -> Preferences {

    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.toMutablePreferences().apply { this[keyOf(kind)] = dateTime.toString() }

    companion object {
        /** Same entries as app.preferences.OfferPageKeys.lastLaunchTime / oneTimeEndTime. */
        val LAST_OFFER_DATE = stringPreferencesKey("offer_page_last_launch_time")
        val ONE_TIME_DEADLINE = stringPreferencesKey("offer_one_time_end_time")

        fun keyOf(kind: Int): Preferences.Key<String> = if (kind == 1) LAST_OFFER_DATE else ONE_TIME_DEADLINE
    }
}
