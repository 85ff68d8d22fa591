package app.network

import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import prefs.PrefKey

/**
 * Daily usage bookkeeping in DataStore: each set preference holds the day keys it was used on,
 * and [totalKey] how many of them were used today.
 */
class UsageTracker {
    /** The day key of [timeMillis], as yyyy-MM-dd in the device's time zone. */
    fun dateKey(timeMillis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))

    companion object {
        /** How many set preferences were used today. */
        @Suppress("UNCHECKED_CAST")
        val totalKey: PrefKey = longPreferencesKey("daily_usage_total") as PrefKey
    }
}
