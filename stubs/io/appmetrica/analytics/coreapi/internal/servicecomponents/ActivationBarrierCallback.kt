// Stand-in for an AppMetrica SDK interface; the SDK does not run here.
package io.appmetrica.analytics.coreapi.internal.servicecomponents

/** Told when the activation barrier's wait ends. */
interface ActivationBarrierCallback {
    fun onWaitFinished()
}
