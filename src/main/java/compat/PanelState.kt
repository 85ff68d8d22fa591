package compat

import menu.MenuTree

/** One panel of an activity window: its feature id and the menu it shows. */
interface PanelState {
    val featureId: Int
    val menu: MenuTree?
}
