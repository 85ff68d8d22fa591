package platform

import android.view.MotionEvent

/** The semantics tree of a Compose view; [rootNode] is its root. */
open class SemanticsRoot {
    open fun rootNode(): Any? = null
}

/**
 * A Compose host view as its posted tasks use it (AndroidComposeView's members by use): the
 * pending hover-exit event, layout, and its semantics tree.
 */
open class ComposeHostView {
    @JvmField var hoverExitPending: Boolean = false
    @JvmField var pendingHoverExitEvent: MotionEvent? = null
    @JvmField val semanticsOwner: SemanticsRoot = SemanticsRoot()

    /** Dispatches [event] into the composition. */
    open fun handleMotionEvent(event: MotionEvent) {}

    /** Measures and lays out what is pending; [sendPointerUpdate] also re-sends the pointer position. */
    open fun measureAndLayout(sendPointerUpdate: Boolean) {}
}

/** The accessibility side of a Compose view: checks for semantics changes once scheduled. */
open class SemanticsTracker(@JvmField val view: ComposeHostView) {
    @JvmField var checkScheduled: Boolean = false

    open fun checkForSemanticsChanges() {}
}
