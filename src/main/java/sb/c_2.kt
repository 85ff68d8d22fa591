package sb

import com.airbnb.lottie.utils.Logger

/** Lottie's log, by its compiled names: [a] a debug line with nothing to say, [b] a warning. */
object c_2 {
    @JvmStatic
    fun a() {}

    @JvmStatic
    fun b(message: String) = Logger.warning(message)
}
