package adlistener

/**
 * Base of the per-placement callback bundles: every bundle can report that its ad was shown and
 * that it failed (with the network's message or error).
 */
abstract class BaseAdListener {
    abstract val onAdShown: () -> Unit

    abstract val onAdFailed: (Any?) -> Unit
}
