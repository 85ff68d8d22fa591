// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package b6

/** Config settings and their builder (FirebaseRemoteConfigSettings); [a] is the minimum fetch interval in seconds. */
class r_2(private val kind: Int) {
    @JvmField
    var a: Long = 0L
}
