package a1

import android.os.Handler
import android.os.Looper
import androidx.core.os.ExecutorCompat
import java.util.concurrent.Executor

/** Font-request threading helpers, by their compiled name. */
object c_2 {
    /**
     * An executor that runs tasks on the calling thread's looper, or on the main looper when the
     * calling thread has none: where a font request's callback is answered.
     */
    @JvmStatic
    fun s(): Executor = ExecutorCompat.create(Handler(Looper.myLooper() ?: Looper.getMainLooper()))
}
