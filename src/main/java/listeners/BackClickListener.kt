package listeners

import android.app.Activity
import android.view.View

/**
 * The back button of a plain screen: closes the activity. [kind] only records which screen's
 * button it is (25 customer support, 26 daily tip); every kind does the same.
 */
class BackClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
