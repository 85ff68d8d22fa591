package viewcompat

/*
 * The names the merged holders use for androidx.core's window-insets types (see
 * tools/claims.txt: viewcompat.InsetsListener etc.).
 */

typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
typealias ViewInsets = androidx.core.view.ViewCompat
typealias WindowInsetsWrapper = androidx.core.view.WindowInsetsCompat
