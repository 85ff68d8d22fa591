package monitor

/** A component whose elapsed time is tracked; flagged once the time limit is reached. */
interface TrackedComponent {
    var timeoutReached: Boolean
}
