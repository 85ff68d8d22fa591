package timing

/** The work SuspendBlock case 2 runs once the [TimedAction]'s wait is over. */
fun interface TimedCallback {
    fun invoke()
}
