package accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/** An accessibility command that moves a pager back one page when performed. */
interface ViewCommand : AccessibilityViewCommand {
    fun scrollToPreviousPage(rv: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        scrollToPreviousPage(view)
}
