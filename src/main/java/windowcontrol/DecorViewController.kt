package windowcontrol

/** The decor view's keyboard controller that the window-insets controllers take (androidx.core's public class). */
typealias DecorViewController = androidx.core.view.SoftwareKeyboardControllerCompat
