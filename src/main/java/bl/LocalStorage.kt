package bl

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide flags kept in memory only (for example "ignore_next_app_start"); they reset when the
 * process ends.
 */
class LocalStorage {

    val storage: MutableMap<String, Any> = ConcurrentHashMap()

    /** The companion is the creation lock of [instance]. */
    companion object {
        @Volatile
        var instance: LocalStorage? = null
    }
}
