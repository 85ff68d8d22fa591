package insets

/** Window insets, as the insets listeners pass them. */
typealias WindowInsetsInfo = androidx.core.view.WindowInsetsCompat
