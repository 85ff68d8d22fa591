package dm

import androidx.compose.runtime.DisposableEffectResult

/** An effect result with nothing to undo. */
class b_2(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/** An effect result that undoes [target]'s effect: kind 0 shows the system bars hidden through a re.a_2 again. */
class c_2(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> ((target as re.a_2).c as a.a_2).E(519)
        }
    }
}
