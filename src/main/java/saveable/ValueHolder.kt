package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

/**
 * Holds one rememberSaveable value and keeps it registered with [registry] under [key], so that
 * the registry saves it (through [saver]) with the rest of the screen's state. [inputs] are the
 * values that, when changed, make the remembered value start over. [entry] is the current
 * registration, null while there is none.
 */
class ValueHolder(
    var saver: Saver?,
    var registry: SaveableStateRegistry?,
    var key: String?,
    var value: Any?,
    var inputs: Array<Any?>?,
) : SaverScope {
    var entry: SaveableStateRegistry.Entry? = null

    /** Registers the value with the registry under the key; with no registry or key it stays unregistered. */
    fun register() {
        val registry = registry ?: return
        val key = key ?: return
        entry = registry.registerProvider(key) {
            val current = value
            val saver = saver
            if (current == null || saver == null) null else with(saver) { save(current) }
        }
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
}
