// Stand-in for Firebase Crashlytics' settings JSON transform: turns a settings reply into Settings.
package settings

import org.json.JSONObject
import time.TimeSource

interface SettingsParser {
    fun parseSettings(timeSource: TimeSource, json: JSONObject): Settings
}
