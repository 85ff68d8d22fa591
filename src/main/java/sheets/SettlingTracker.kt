package sheets

/**
 * The settle runnable of a bottom sheet: it keeps posting itself while the sheet's drag helper is
 * still settling towards [targetState].
 */
interface SettlingTracker {
    var isContinuingSettling: Boolean
    val behavior: Any
    val targetState: Int

    fun continueSettlingToState(state: Int)
}
