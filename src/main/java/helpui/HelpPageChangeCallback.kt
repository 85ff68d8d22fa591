package helpui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.app.mirrorlink.ui.activities.help.HelpActivity

/**
 * Page callback of HelpActivity; [kind] 0 keeps its buttons in step with the page: Next on every
 * page but the last, Connect on the last, also when the user swipes.
 */
class HelpPageChangeCallback(val activity: HelpActivity, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val last = position == activity.fragments.size - 1
                activity.binding.btnNext.visibility = if (last) View.GONE else View.VISIBLE
                activity.binding.connect.visibility = if (last) View.VISIBLE else View.GONE
            }
        }
    }
}
