/*
 * Handles the positive button of two different dialogs, chosen by the public constructor that
 * built the listener. The MediaPlayer form (mode 0) ends a speed alert, and the EditText form
 * (mode 1) applies a new speed limit. target holds the matching object and is cast back according
 * to mode, so the primary constructor stays private to keep mode and target consistent.
 */
package app.ui.bindings

import android.content.DialogInterface
import android.media.MediaPlayer
import android.widget.EditText
import android.widget.Toast
import com.app.mirrorlink.ui.activities.more.TrackSpeedActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

class TrackSpeedDialogListener private constructor(private val mode: Int, private val activity: TrackSpeedActivity, private val target: Any) : DialogInterface.OnClickListener {
    constructor(editText: EditText, activity: TrackSpeedActivity) : this(1, activity, editText)

    constructor(activity: TrackSpeedActivity, mediaPlayer: MediaPlayer) : this(0, activity, mediaPlayer)

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Mode 0 clears the activity's trackingEnabled latch so TrackSpeedLocationCallback may
        // raise a new alert, then stops and releases the looping alarm.
        when(mode){
            0 ->{
                activity.run {
                    trackingEnabled = false
                    (target as MediaPlayer).apply {
                        stop()
                        // After release the MediaPlayer cannot be reused; the location callback
                        // creates a fresh one for each alert.
                        release()
                    }
                    dialog.dismiss()
                }
            }
            else ->{
                (target as EditText).also { editText ->
                    val input = editText.text.toString()
                    // toFloatOrNull alone already rejects empty text. Input such as "abc" falls
                    // through to the invalid-input toast, while "80.5" is stored and saved as the
                    // new limit.
                    if (input.isNotEmpty() && input.toFloatOrNull() != null) {
                        activity.run {
                            speedLimit = input.toFloat()
                            binding.editTextNumberSigned.setText(input)
                            savePreference(speedLimit, "speedLimit")
                            Toast.makeText(this, getString(R.string.speed_limit_updated), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show()
                    }
                    // Both branches dismiss the dialog, so invalid input closes it rather than
                    // letting the user retry.
                    dialog.dismiss()
                }
            }
        }

    }
}
