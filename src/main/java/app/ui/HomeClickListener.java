/*
 * Handles taps on the home screen, one listener instance per button, told apart by the action
 * number given at construction. Most actions open a screen through Navigator.openWithEvent, which
 * also receives an event name, but the tracker, photo and video actions first check runtime
 * permissions and ask for them instead of navigating when they are missing. Action 2 starts an
 * offer-page coroutine on the launcher's scope, and action 4 opens a system screen and catches the
 * two failures that can raise. Any action value outside 0 to 7 opens DailyTipActivity.
 */
package app.ui;

import tasks.ActivityTask;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import compat.Permissions;


import app.onboarding.AppInitializer;
import app.payment2.OfferPageLaunchCoroutine;
import app.payment2.PaywallLauncher;

import com.app.mirrorlink.ui.activities.SupportedDevicesActivity;
import com.app.mirrorlink.ui.activities.home.HomeActivity;
import com.app.mirrorlink.ui.activities.images.ImageActivity;
import com.app.mirrorlink.ui.activities.more.DailyTipActivity;
import com.app.mirrorlink.ui.activities.more.SettingActivity;
import com.app.mirrorlink.ui.activities.more.TrackSpeedActivity;
import com.app.mirrorlink.ui.activities.more.fuel.FuelChartActivity;
import com.app.mirrorlink.ui.activities.videos.VideoActivity;
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R;
import androidx.appcompat.app.AlertDialog;
import com.vungle.ads.internal.presenter.b_2;

import coroutines.CoroutineBuilders;

import nav.Navigator;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 7 each have their own case, and every other value
     * falls to the default case.
     */
    public final int action;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HomeActivity act = activity;

        switch (action) {

            case 0: {

                int initialValue = HomeActivity.INITIAL_VALUE;

                // The tracker checks only fine location, so a grant of coarse location alone still
                // counts as missing here.
                boolean hasFine =
                        Permissions.checkSelfPermission(
                                act, Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED;

                if (hasFine) {
                    Navigator.openWithEvent(act, TrackSpeedActivity.class,
                            "home_activity_tracker_click");
                } else {

                    // When the system reports that a rationale should be shown, meaning the user
                    // has declined before, the reason is explained in a dialog first; otherwise
                    // the permission is requested straight away.
                    if (act.shouldShowRequestPermissionRationale(
                            Manifest.permission.ACCESS_FINE_LOCATION)) {

                        // The OK button's work is delegated to an ActivityTask built with code 9,
                        // which is wrapped in b_2 with 1 and set as the positive button listener.
                        ActivityTask confirmAction =
                                new ActivityTask(act, 9);

                        AlertDialog.Builder helper =
                                new AlertDialog.Builder(act);

                        helper.setTitle(act.getString(R.string.permission_required));
                        helper.setMessage(
                                act.getString(R.string.location_permission_is_required_for_this_feature_to_work_properly));

                        String okLabel = act.getString(R.string.ok);

                        b_2 okAction =
                                new b_2(confirmAction, 1);

                        helper.setPositiveButton(okLabel, okAction);

                        // With a null listener, Cancel only dismisses the dialog and no request is
                        // made.
                        helper.setNegativeButton(act.getString(R.string.cancel), null);

                        helper.show();

                    } else {

                        // With no rationale needed, the system permission prompt is launched
                        // through the activity's registered launcher, and the answer arrives in
                        // that launcher's callback rather than here.
                        act.permissionLauncher.launch(
                                Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                }

                break;
            }

            case 1: {

                int initialValue = HomeActivity.INITIAL_VALUE;

                Navigator.openWithEvent(act, FuelChartActivity.class,
                        "home_activity_tips_click");

                break;
            }

            case 2: {

                int initialValue = HomeActivity.INITIAL_VALUE;

                // The launcher is taken from AppInitializer's loggerProvider and cast, so that
                // provider must hold a PaywallLauncher or this tap throws ClassCastException.
                PaywallLauncher launcher =
                        (PaywallLauncher) AppInitializer.loggerProvider.getValue();

                // The offer page opens asynchronously in the launcher's own coroutine scope, so
                // onClick returns before it appears; the three boolean flags are passed as false,
                // false, true.
                CoroutineBuilders.launch(
                        launcher.getCoroutineScope(),
                        null,
                        new OfferPageLaunchCoroutine(
                                launcher,
                                activity,
                                false,
                                false,
                                true
                        ),
                        3
                );

                break;
            }

            case 3: {

                int initialValue = HomeActivity.INITIAL_VALUE;

                Navigator.openWithEvent(act, SettingActivity.class,
                        "home_activity_settings_click");

                break;
            }

            case 4: {

                int initialValue = HomeActivity.INITIAL_VALUE;

                try {

                    // Opening the system screen can fail in two ways: when no activity can handle
                    // it, a long toast is shown, and a SecurityException is only logged.
                    Navigator.openSystemScreen(act);

                } catch (ActivityNotFoundException e) {

                    Toast.makeText(
                            act,
                            "Device not supported",
                            Toast.LENGTH_LONG
                    ).show();

                } catch (SecurityException e) {

                    Log.e("TAG", "onCreate: ");
                }

                break;
            }

            case 5: {

                int initialValue = HomeActivity.INITIAL_VALUE;

                // Android 13 (API 33) replaced broad storage access with per-media read
                // permissions, so the check used depends on the running SDK level.
                if (Build.VERSION.SDK_INT >= 33) {

                    boolean images =
                            Permissions.checkSelfPermission(
                                    act,
                                    Manifest.permission.READ_MEDIA_IMAGES)
                                    == PackageManager.PERMISSION_GRANTED;

                    boolean videos =
                            Permissions.checkSelfPermission(
                                    act,
                                    Manifest.permission.READ_MEDIA_VIDEO)
                                    == PackageManager.PERMISSION_GRANTED;

                    // Either media permission is enough to open photos, for example video access
                    // alone; storage permissions are requested only when both are missing.
                    if (images || videos) {

                        Navigator.openWithEvent(act,
                                ImageActivity.class,
                                "home_activity_photos_click");

                    } else {

                        // This tap ends without opening the photo screen, and what follows the
                        // request is up to HomeActivity.requestStoragePermissions.
                        act.requestStoragePermissions();
                    }

                } else {

                    boolean write =
                            Permissions.checkSelfPermission(
                                    act,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED;

                    boolean read =
                            Permissions.checkSelfPermission(
                                    act,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED;

                    // Before API 33, either the write or the read storage permission is enough to
                    // open photos.
                    if (write || read) {

                        Navigator.openWithEvent(act,
                                ImageActivity.class,
                                "home_activity_photos_click");

                    } else {

                        act.requestStoragePermissions();
                    }
                }

                break;
            }

            case 6: {

                int initialValue = HomeActivity.INITIAL_VALUE;

                // Same permission rules as action 5 but leading to the video screen, so a grant of
                // image access alone still opens videos.
                if (Build.VERSION.SDK_INT >= 33) {

                    boolean images =
                            Permissions.checkSelfPermission(
                                    act,
                                    Manifest.permission.READ_MEDIA_IMAGES)
                                    == PackageManager.PERMISSION_GRANTED;

                    boolean videos =
                            Permissions.checkSelfPermission(
                                    act,
                                    Manifest.permission.READ_MEDIA_VIDEO)
                                    == PackageManager.PERMISSION_GRANTED;

                    if (images || videos) {

                        Navigator.openWithEvent(act,
                                VideoActivity.class,
                                "home_activity_videos_click");

                    } else {

                        act.requestStoragePermissions();
                    }

                } else {

                    boolean write =
                            Permissions.checkSelfPermission(
                                    act,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED;

                    boolean read =
                            Permissions.checkSelfPermission(
                                    act,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED;

                    // Before API 33, either storage permission is enough, matching the photo
                    // branch.
                    if (write || read) {

                        Navigator.openWithEvent(act,
                                VideoActivity.class,
                                "home_activity_videos_click");

                    } else {

                        act.requestStoragePermissions();
                    }
                }

                break;
            }

            case 7: {

                int initialValue = HomeActivity.INITIAL_VALUE;

                Navigator.openWithEvent(act,
                        SupportedDevicesActivity.class,
                        "home_activity_supported_cars_click");

                break;
            }

            default: {

                int initialValue = HomeActivity.INITIAL_VALUE;

                Navigator.openWithEvent(act,
                        DailyTipActivity.class,
                        "home_activity_help_click");

                break;
            }
        }
    }
}
