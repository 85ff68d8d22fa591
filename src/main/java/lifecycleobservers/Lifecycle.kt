package lifecycleobservers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A component with its own lifecycle. */
interface LifecycleComponent : LifecycleOwner

/** Watches a component's lifecycle; kind 0 stops watching once it is destroyed. */
class ComponentObserver(private val component: LifecycleComponent, private val kind: Int) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
