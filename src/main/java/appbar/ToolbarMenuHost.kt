package appbar

import android.view.Menu
import android.view.Window

/** A toolbar action bar whose options menu is rebuilt through the window callback. */
interface ToolbarMenuHost {
    val windowCallback: Window.Callback

    fun getPanelMenu(): Menu
}
