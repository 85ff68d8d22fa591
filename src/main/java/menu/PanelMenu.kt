package menu

import android.view.Menu

/** A menu that can hold back its change notifications while it is rebuilt. */
interface PanelMenu : Menu {
    fun suspendItemsChanged()

    fun resumeItemsChanged()
}
