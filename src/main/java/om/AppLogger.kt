package om

import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * The app's logger. [debugMode] follows the remote "test_mode" flag; [ready] turns true once the
 * flag is applied and the log tree is planted.
 */
class AppLogger {
    @Volatile
    var debugMode: Boolean = false

    val ready = MutableStateFlow(false)

    /** Logs [message] under [tag] at the android.util.Log [priority]. */
    fun log(priority: Int, tag: String, message: String) {
        Timber.tag(tag).log(priority, message)
    }

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: AppLogger? = null
    }
}
