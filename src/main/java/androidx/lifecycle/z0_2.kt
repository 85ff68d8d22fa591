package androidx.lifecycle

/** Lifecycle helpers by their compiled name. */
object z0_2 {
    /** The coroutine scope tied to [owner]'s lifecycle (lifecycleScope). */
    @JvmStatic
    fun g(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** Sets (or with null clears) the lifecycle owner of [view]'s tree (ViewTreeLifecycleOwner.set). */
    @JvmStatic
    fun k(view: android.view.View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    /**
     * Attaches [viewModel]'s saved-state handle to [registry] and [lifecycle] when it has one
     * (LegacySavedStateHandleController.attachHandleIfNeeded).
     */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun a(viewModel: ViewModel, registry: androidx.savedstate.SavedStateRegistry, lifecycle: Lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle)
    }
}
