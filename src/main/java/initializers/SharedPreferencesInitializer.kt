package initializers

import android.content.Context
import android.content.SharedPreferences

/**
 * Lazy initializer of a screen's preferences: the app's one preference file, Mirror_Link_Pref,
 * which also holds the language. [kind] 12 is the track speed screen (speedLimit, trackingEnabled,
 * alarmEnabled).
 */
class SharedPreferencesInitializer(private val context: Context, private val kind: Int) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        context.getSharedPreferences("Mirror_Link_Pref", Context.MODE_PRIVATE)
}
