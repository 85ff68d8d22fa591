package saveable

import android.os.Bundle

/** Turns a value into its saveable form. */
interface ValueSaver {
    fun save(holder: SaveableHolder, value: Any): Any?
}

/** A value to be saved and the saver for it. */
class SaveableHolder(@JvmField val saver: ValueSaver, @JvmField var value: Any?)

/** Writes a saved-state entry into a bundle. */
interface StateProvider {
    fun writeTo(bundle: Bundle)
}

/** A saved-state entry: the provider that writes it. */
class SavedStateEntry(@JvmField val provider: StateProvider)

/** Values restored and saved by key. */
class SaveableRegistry(@JvmField val values: MutableMap<String, List<Any?>>)
