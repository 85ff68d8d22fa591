package coordinator

/** A CoordinatorLayout child's layout params (with its behavior). */
typealias ChildParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
