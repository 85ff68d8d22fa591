package t2

/** A pointer-input scope, by its compiled name. */
interface n0_2 {
    /** Waits for gestures as [config] says, keeps their progress in [state], and passes each to [onEvent]; returns only by cancellation. */
    suspend fun awaitGestures(onEvent: (Any?) -> Any?, config: z0.b_2, state: z0.j_2)
}
