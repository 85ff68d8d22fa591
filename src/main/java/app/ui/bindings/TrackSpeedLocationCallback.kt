/*
 * Receives location updates for TrackSpeedActivity, shows each reading's speed, and raises a
 * looping alarm dialog when the alarm switch is on and the limit is exceeded. The activity's
 * trackingEnabled flag acts as a latch. It is set here when an alert starts, and it is cleared
 * either by the dialog's OK button or by a later reading at or below the limit, so a new alert
 * starts only after the latch is cleared.
 */
package app.ui.bindings

import android.media.MediaPlayer
import com.app.mirrorlink.ui.activities.more.TrackSpeedActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import androidx.appcompat.app.AlertDialog
import java.util.Locale

class TrackSpeedLocationCallback(private val activity: TrackSpeedActivity) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.locations.onEach { location ->
            activity.run {
                // Location.speed is in metres per second; 25 m/s becomes 90.0 km/h, which is then
                // compared against speedLimit.
                val speed = location.speed * 3.6 // Convert m/s to km/h
                // Locale.US keeps a dot as the decimal separator, so 90 km/h is shown as 90.00.
                binding.textSpeed.setText(String.format(Locale.US, "%.2f", speed))
                if (binding.switchSpeedAlarm.isChecked && speed > speedLimit && !trackingEnabled) {
                    // Set before the dialog is shown, so later readings in this batch or in later
                    // batches skip this block while the alarm plays.
                    trackingEnabled = true
                    val mediaPlayer = MediaPlayer.create(this, R.raw.alert_sound)
                    mediaPlayer.isLooping = true
                    mediaPlayer.start()
                    speedAlert = AlertDialog.Builder(this).apply {
                            setTitle(getString(R.string.speed_limit_exceeded))
                            setMessage(getString(R.string.you_are_exceeding_the_speed_limit_of) + speedLimit.toInt() + getString(R.string.km_h_please_slow_down))
                            setPositiveButton(getString(R.string.ok), TrackSpeedDialogListener(this@run, mediaPlayer))
                            // Because setCancelable(false) blocks back-press and outside taps, the
                            // OK listener is the only path that stops and releases the player.
                            setCancelable(false)
                    }.create().also { it.show() }
                }
                // A reading at or below the limit clears the latch once no alert dialog is
                // still open.
                if (speed <= speedLimit && speedAlert?.isShowing != true) {
                    trackingEnabled = false
                }
            }
        }
    }
}
