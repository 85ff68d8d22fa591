/*
 * Settles the host's sheet offset after a fling, using the host's offset state, settle spec and
 * decay spec.
 */
package app.ads2

import scopes.WorkScope

class DragFlingLambda(val owner: SheetScrollOwner) : suspend (WorkScope, Float) -> Unit {
    override suspend fun invoke(scope: WorkScope, velocity: Float) {
        val host = owner as SheetScrollHost
        settle(host.offsetState, velocity, host.settleSpec, host.decaySpec)
    }
}
