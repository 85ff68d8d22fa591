package monitor

/**
 * Counts the milliseconds [owner]'s component has run. TaskRunner kind 21 checks the count: at
 * five minutes it flags the component's timeout and starts counting again from zero.
 */
class ElapsedTimeTracker(val owner: Owner) {
    var elapsed: Long = 0L

    /** Holds the tracked component (a [TrackedComponent]). */
    class Owner(val component: Any?)
}
