package notification

import android.app.PendingIntent
import android.os.Bundle
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat

/**
 * One button of a [NotificationSpec]. [icon] may start empty: ServiceState kind 7 then builds it
 * from a nonzero [iconRes] and stores it back here.
 */
class NotificationAction(
    @JvmField var iconRes: Int,
    @JvmField var title: CharSequence?,
    @JvmField var actionIntent: PendingIntent?
) {
    @JvmField var icon: IconCompat? = null
    @JvmField var extras: Bundle? = null
    @JvmField var remoteInputs: Array<RemoteInput>? = null
    @JvmField var allowGeneratedReplies: Boolean = true
    @JvmField var semanticAction: Int = 0
    @JvmField var showsUserInterface: Boolean = true
    @JvmField var contextual: Boolean = false
    @JvmField var authRequired: Boolean = false
}
