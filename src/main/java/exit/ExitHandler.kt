package exit

/**
 * What the exit flow (SuspendBlock case 19) needs: where to log, the exit-dialog config and the
 * rate-us manager.
 */
interface ExitHandler {
    val eventLogger: Any?
    val configRepository: Any?
    val rateUsManager: Any?
}
