package actions

/** An accessibility action: its id and label. */
typealias AccessibilityActionInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
