package accessibility

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

/** Adds and removes the accessibility actions of a view through ViewCompat. */
object AccessibilityHelper {
    /** Removes the action with [actionId] from [view]. ViewCompat also sends the change notice. */
    @JvmStatic
    fun removeAction(actionId: Int, view: View) {
        ViewCompat.removeAccessibilityAction(view, actionId)
    }

    /**
     * The change notice that follows a removal. [removeAction] has already sent it through
     * ViewCompat.removeAccessibilityAction, so nothing is left to send here.
     */
    @JvmStatic
    fun notifyChanged(changeType: Int, view: View) {
    }

    /** Puts [action] on [view], replacing one with the same id, and runs [command] when chosen. */
    @JvmStatic
    fun replaceAction(view: View, action: AccessibilityActionCompat, command: AccessibilityViewCommand) {
        ViewCompat.replaceAccessibilityAction(view, action, null, command)
    }
}
