/*
 * Ignores its argument and suspends in runTimer on the captured view model for kind 0, or in
 * fetchPayment for any other kind.
 */
package app.offer

import tq.z_2

class LaunchCoroutine(
    val target: PurchaseViewModel,
    val kind: Int,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(p1: z_2) {
        when (kind) {
            0 -> PurchaseViewModel.runTimer(target)
            else -> PurchaseViewModel.fetchPayment(target)
        }
    }
}
