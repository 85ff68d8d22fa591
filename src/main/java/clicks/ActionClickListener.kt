package clicks

import android.app.Activity
import android.view.View

/** A screen button; [kind] picks what it does. Kind 11 is a back button: it closes the screen. */
class ActionClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            11 -> activity.finish()
        }
    }
}
