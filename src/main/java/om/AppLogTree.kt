package om

import timber.log.Timber

/** Writes log lines to logcat, only while the shared [AppLogger] is in debug (test) mode. */
class AppLogTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = AppLogger.instance?.debugMode == true
}
