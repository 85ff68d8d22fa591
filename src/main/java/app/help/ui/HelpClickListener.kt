/*
 * Handles clicks on the help screen's buttons, with the action chosen at construction deciding the
 * behavior. It reads and changes the host activity's binding views and shared preferences
 * directly.
 */
package app.help.ui

import android.content.Intent
import android.view.View
import com.app.mirrorlink.ui.activities.help.HelpActivity
import com.app.mirrorlink.ui.activities.home.HomeActivity
import ads.AdResultSink

class HelpClickListener(
    private val activity: HelpActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 moves to the next help page; any other action leaves the help screen.
        when (action) {
            0 -> {
                // Leaving page 1 swaps the next button for the connect button: with currentItem 1,
                // btnNext is hidden, connect is shown, and the pager then moves to 2.
                if (activity.binding.viewPager.currentItem == 1) {
                    activity.binding.btnNext.visibility = View.GONE
                    activity.binding.connect.visibility = View.VISIBLE
                }
                activity.binding.viewPager.currentItem.also {
                    activity.binding.viewPager.currentItem += 1
                }
            }

            else -> {
                if (activity.getSharedPreferences("Mirror_Link_Pref", 0).getBoolean(
                        "first.run.", false
                    )
                ) {
                    AdResultSink.onStartFromHelp(activity.applicationContext)
                } else {
                    // commit writes synchronously, so the flag is stored before this activity
                    // finishes, and later clicks take the branch above.
                    activity.getSharedPreferences("Mirror_Link_Pref", 0).edit()
                        .putBoolean("first.run.", true).commit()
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                    activity.finish()
                }
            }
        }
    }

}
