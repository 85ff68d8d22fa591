package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

/**
 * A view-model factory that gives its models saved state: [d] the lifecycle and [e] the registry
 * that state is attached to (ServiceState kind 14). Shape-only stand-in of a library internal: it carries what ServiceState reads, no behaviour of its own.
 */
abstract class c1_2 : ViewModelProvider.Factory {
    abstract val d: Lifecycle?
    abstract val e: SavedStateRegistry?
}
