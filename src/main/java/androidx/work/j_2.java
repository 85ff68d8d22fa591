package androidx.work;

import android.app.Notification;

/** The foreground info of long-running work (its compiled name): notification id, service type and notification. */
public final class j_2 {
    public final int notificationId;
    public final int foregroundServiceType;
    public final Notification notification;

    public j_2(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }
}
