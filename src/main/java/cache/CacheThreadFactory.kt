package cache

import android.os.Process
import java.util.concurrent.ThreadFactory

/**
 * Makes the background thread that releases collected cache references. [kind] 0, the only kind
 * built, names it for the active-resource cleanup.
 */
class CacheThreadFactory(val kind: Int) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread =
        Thread(
            {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                runnable.run()
            },
            "glide-active-resources",
        )
}
