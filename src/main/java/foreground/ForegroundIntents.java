package foreground;

import android.content.Context;
import android.content.Intent;
import androidx.work.j_2;

/** Intents for the foreground service that runs long work. */
public final class ForegroundIntents {
    public static final String ACTION_START_FOREGROUND = "ACTION_START_FOREGROUND";

    private ForegroundIntents() {
    }

    /** The intent that starts the foreground service for work [workSpecId] with [info]'s notification. */
    public static Intent createStartIntent(Context context, String workSpecId, j_2 info) {
        Intent intent = new Intent(ACTION_START_FOREGROUND);
        intent.setPackage(context.getPackageName());
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }
}
