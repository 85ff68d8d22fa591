package app.launch

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/** Back on the home screen runs the router's exit flow instead of closing at once. */
class BackPressCallback(
    private val router: RouterController,
    private val activity: AppCompatActivity,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        router.onHomeBackPressed(activity)
    }
}
