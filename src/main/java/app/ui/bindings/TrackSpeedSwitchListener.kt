/*
 * Reacts to the two switches on the track-speed screen, chosen by mode. Mode 0 saves and applies
 * the tracking switch, starting or stopping location updates. Any other mode only saves the alarm
 * switch under "alarmEnabled".
 */
package app.ui.bindings

import android.widget.CompoundButton
import android.widget.Toast
import com.app.mirrorlink.ui.activities.more.TrackSpeedActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

class TrackSpeedSwitchListener(private val activity: TrackSpeedActivity, private val mode: Int): CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(mode){
            0 -> {
                activity.run {
                    savePreference(isChecked,"trackingEnabled")
                    isTrackingEnabled = isChecked
                    if (isChecked) {
                        startLocationTracking()
                    } else {
                        Toast.makeText(this,activity.getString(R.string.tracking_disabled),Toast.LENGTH_SHORT).show()
                        // Updates stop only for this exact callback object, so locationCallback
                        // must be the same instance used when the updates were requested.
                        fusedLocationClient.removeLocationUpdates(locationCallback)
                    }
                }
            }
            else ->{
                activity.run {
                    savePreference(isChecked, "alarmEnabled")
                }
            }
        }
    }
}
