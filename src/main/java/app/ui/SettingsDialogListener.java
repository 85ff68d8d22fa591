/*
 * Handles the buttons of a dialog on the home activity. Both actions clear the activity's
 * permissionsGranted flag; action 0 also dismisses the dialog and opens this app's details page in
 * system settings, and any other action does nothing more.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.mirrorlink.ui.activities.home.HomeActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final HomeActivity activity;

    public SettingsDialogListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeActivity act = activity;

        switch (action) {

            case 0:
                int initialValue = HomeActivity.INITIAL_VALUE;

                dialog.dismiss();
                act.permissionsGranted = false;

                // The URI takes the form package:<this app's package name>, which the app-details
                // settings action uses to find the app to show.
                Intent intent =
                        new Intent(
                                "android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", act.getPackageName(), null)
                        );

                // NEW_TASK lets the settings page start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(intent);
                break;

            default:
                act.permissionsGranted = false;
                break;
        }
    }
}
