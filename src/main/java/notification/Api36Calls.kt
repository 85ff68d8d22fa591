package notification

import android.app.Notification

/** Builder calls for API 36 and up. */
object Api36Calls {
    /**
     * The spec has none of the builder fields API 36 adds, so they keep the platform defaults and
     * nothing is set here. (The build targets API 35, where those setters do not exist yet.)
     */
    @JvmStatic
    fun applyApi36Defaults(builder: Notification.Builder) {
    }
}
