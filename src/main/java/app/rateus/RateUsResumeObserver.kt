/*
 * Shows a rate-us dialog at the activity's next resume unless it is already added, then
 * unregisters itself so it acts only once.
 */
package app.rateus

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zendavia.jedy_core_sdk.fragments.RateUsDialogFragment

class RateUsResumeObserver(
    val dialog: RateUsDialogFragment,
    val fragmentManager: FragmentManager,
    val activity: AppCompatActivity
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (!dialog.isAdded) {
            dialog.show(fragmentManager, RateUsDialogFragment.TAG)
        }
        // Always removes itself from activity.lifecycle, whichever owner triggered the call, so it
        // must have been added there.
        activity.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
