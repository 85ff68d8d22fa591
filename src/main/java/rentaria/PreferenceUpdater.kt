/*
 * Returns a copy of the given preferences with one timestamp set to value: kind 0 sets
 * UserPreferences.timestamp, kind 1 LaunchPreferences.firstTimestamp, any other kind
 * lastTimestamp.
 */
package rentaria

import app.preferences.LaunchPreferences
import app.preferences.UserPreferences
import app.preferences.copy
import er.u_2

class PreferenceUpdater(private val value: u_2, private val kind: Int) :
    (Any) -> Any {
    override fun invoke(input: Any): Any =
        when (kind) {
            0 -> (input as UserPreferences).copy(timestamp = value)
            1 -> (input as LaunchPreferences).copy(firstTimestamp = value)
            else -> (input as LaunchPreferences).copy(lastTimestamp = value)
        }
}
