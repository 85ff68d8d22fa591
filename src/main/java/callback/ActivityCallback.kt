package callback

import android.app.Activity

/**
 * Runs on [activity] once a prompt is done. Kind 1 is what the exit flow passes with the rate-us
 * prompt: the activity finishes afterwards, so the back press that opened the prompt still leaves.
 */
class ActivityCallback(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            activity.finish()
        }
    }
}
