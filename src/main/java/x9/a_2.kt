package x9

import android.content.Context
import androidx.core.util.Consumer
import java.util.concurrent.Executor

/** A window backend: [b] registers a window-layout listener, run on [executor]; [c] removes it. */
interface a_2 {
    fun b(context: Context, executor: Executor, callback: Consumer<Any?>)

    fun c(callback: Consumer<Any?>)
}
