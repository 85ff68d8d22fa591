package notification

import android.app.Notification
import android.app.RemoteInput
import androidx.annotation.RequiresApi

/** Builder calls that exist from API 29 on. */
@RequiresApi(29)
object Api29Calls {
    @JvmStatic
    fun setEditMode(builder: RemoteInput.Builder, editChoicesMode: Int) {
        builder.setEditChoicesBeforeSending(editChoicesMode)
    }

    @JvmStatic
    fun setContextual(builder: Notification.Action.Builder, contextual: Boolean) {
        builder.setContextual(contextual)
    }

    @JvmStatic
    fun setAllowSystemActions(builder: Notification.Builder, allowed: Boolean) {
        builder.setAllowSystemGeneratedContextualActions(allowed)
    }

    /** The spec carries no bubble, so the builder gets none. */
    @JvmStatic
    fun applyApi29Defaults(builder: Notification.Builder) {
        builder.setBubbleMetadata(null)
    }
}
