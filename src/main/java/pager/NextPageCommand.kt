package pager

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.viewpager2.widget.ViewPager2
import app.core2.ServiceState

/**
 * The "next page" accessibility command of a pager (ServiceState kind 9 keeps the pager in
 * quaternary). Like the previous-page command, it scrolls only while user input is enabled and
 * always reports the command as handled.
 */
class NextPageCommand(private val state: ServiceState) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val target = (view as ViewPager2).currentItem + 1
        val pager = state.quaternary as ViewPager2
        if (pager.isUserInputEnabled) pager.setCurrentItem(target, true)
        return true
    }
}
