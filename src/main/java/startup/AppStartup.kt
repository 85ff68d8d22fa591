package startup

import android.app.Application
import jm.AdUtils

/** One-time process set-up that runs before AppInitializer. */
object AppStartup {
    /** Records the Application as the shared context, so anything read before AppInitializer finds it. */
    @JvmStatic
    fun init(app: Application) {
        synchronized(AdUtils::class.java) {
            if (AdUtils.app == null) {
                AdUtils.app = app
            }
        }
    }
}
