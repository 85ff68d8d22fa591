package more

import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.ui.bindings.TrackSpeedDialogListener
import com.app.mirrorlink.ui.activities.more.TrackSpeedActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

/**
 * Track speed buttons: [action] 0 is back (closes the screen); any other value opens the speed
 * limit dialog, an edit field holding the current limit whose OK goes to TrackSpeedDialogListener
 * (which checks the entry, saves the new limit and shows it).
 */
class TrackSpeedClickListener(private val activity: TrackSpeedActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            else -> {
                val editText = EditText(activity).apply {
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    setText(activity.speedLimit.toInt().toString())
                }
                AlertDialog.Builder(activity)
                    .setTitle(R.string.track_speed_limit_dialog_title)
                    .setView(editText)
                    .setPositiveButton(R.string.ok, TrackSpeedDialogListener(editText, activity))
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }
}
