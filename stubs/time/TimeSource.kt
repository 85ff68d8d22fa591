// Stand-in for Firebase Crashlytics' clock: the current time in milliseconds.
package time

interface TimeSource {
    fun getCurrentTimeMillis(): Long
}
