package callbacks

/** The default listener of a callback bundle: does nothing. [kind] only tells the defaults apart. */
class DefaultCallback(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
