package dt

import timber.log.Timber

/** Timber's static facade, by its compiled names: [a] is the forest every tree logs through. */
class c_2 private constructor() {
    companion object a {
        /** Logs [message] at debug level. */
        @JvmStatic
        fun a(message: String) = Timber.d(message)
    }
}
