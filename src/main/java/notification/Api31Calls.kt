package notification

import android.app.Notification
import androidx.annotation.RequiresApi

/** Builder calls that exist from API 31 on. */
@RequiresApi(31)
object Api31Calls {
    @JvmStatic
    fun setAuthRequired(builder: Notification.Action.Builder, authRequired: Boolean) {
        builder.setAuthenticationRequired(authRequired)
    }
}
