// Stand-in for a Firebase Crashlytics internal type (its current-time provider, under its compiled name); Crashlytics does not run here.
package kh

/** Gives the current time to the settings code. */
interface c_2 {
    companion object {
        /** A stored value as the settings code reads it (unchanged). */
        @JvmStatic
        fun v(value: Any?): Any? = value
    }
}
