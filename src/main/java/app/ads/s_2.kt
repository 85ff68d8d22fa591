package app.ads

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine block over [target], chosen by [kind]: 11 loads an async font list (an h3.n_2).
 * [continuation] is the compiled form's slot and is not used.
 */
class s_2(@JvmField val target: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> (target as h3.n_2).load()
        }
    }
}
