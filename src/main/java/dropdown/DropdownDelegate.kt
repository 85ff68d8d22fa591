package dropdown

import android.widget.AutoCompleteTextView

/** A dropdown field's end icon: [setPopupShowing] turns it to match the popup. */
class DropdownDelegate(@JvmField val autoCompleteView: AutoCompleteTextView) {
    @JvmField var wasPopupShowing: Boolean = false
    @JvmField var endIconChecked: Boolean = false

    fun setPopupShowing(showing: Boolean) {
        endIconChecked = showing
    }
}

/** Something whose icon state is redrawn, with or without animation. */
interface IconToggle {
    fun refresh(animate: Boolean)
}
