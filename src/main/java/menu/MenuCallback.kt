package menu

/** Hears when a panel's menu closes and when one of its submenus opens. */
interface MenuCallback {
    fun invalidatePanel(menu: MenuTree, keepOpen: Boolean)

    fun onOpenSubMenu(subMenu: MenuTree): Boolean
}
