// Stand-in for Firebase Crashlytics' settings download: there is no settings service, so it answers no settings.
package settings

import java.util.concurrent.Callable
import org.json.JSONObject

class SettingsFetchTask(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Callable<JSONObject?> {
    override fun call(): JSONObject? = null
}
