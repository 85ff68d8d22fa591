package compat

import android.view.Window
import menu.MenuTree

/** The window side of a compat activity: its panels, action bar and window callback. */
interface CompatDelegate {
    val panels: Array<PanelState?>?
    val hasActionBar: Boolean
    val window: Window
    val destroyed: Boolean

    fun notifyPanelClosed(featureId: Int, panel: PanelState, menu: MenuTree)

    fun closePanel(panel: PanelState, keepOpen: Boolean)
}
