package core

/**
 * The process-wide app state, created once on first need (the interstitial settings holder builds
 * it). The class's companion is also the lock that creation holds.
 */
class AppState {
    companion object {
        @Volatile
        @JvmField
        var instance: AppState? = null
    }
}
