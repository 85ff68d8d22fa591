// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package xi

/** Fetch handler constants; [j] is the default minimum fetch interval in seconds. */
object f_2 {
    @JvmField
    val j: Long = 43200L
}
