// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package remote

/** The remote-config component of the app registry; [primary] is the default instance. */
class ConfigComponent {
    private val default = RemoteConfigClient()

    fun primary(): RemoteConfigClient = default
}
