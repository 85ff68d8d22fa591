package timing

/**
 * An action that runs after a wait. SuspendBlock case 2 waits [delayMillis] before it runs the
 * matching [TimedCallback].
 */
interface TimedAction {
    val delayMillis: Long
}
