/*
 * Bundles four ad listeners into a value object: equality, hash and text form cover all four in
 * declaration order. copy or copyWith make a new bundle with onAdFailed or onAdOpened replaced.
 * ActionInvoker branch 0 runs an action and then onAdOpened.
 */
package app.ads

import adlistener.BaseAdListener
import callbacks.DefaultCallback

class DisplayCallbacks : BaseAdListener {

    override val onAdShown: () -> Unit

    override val onAdFailed: (Any?) -> Unit

    val onAdOpened: () -> Unit

    val onAdLoading: () -> Unit

    /**
     * Default bundle: the three no-argument listeners are DefaultCallback(24), and onAdFailed is
     * DefaultFailureCallback(0).
     */
    constructor() : super() {
        this.onAdShown = DefaultCallback(24)
        this.onAdFailed = DefaultFailureCallback(0)
        this.onAdOpened = DefaultCallback(24)
        this.onAdLoading = DefaultCallback(24)
    }

    constructor(
        onAdShown: () -> Unit,
        onAdFailed: (Any?) -> Unit,
        onAdOpened: () -> Unit,
        onAdLoading: () -> Unit
    ) : super() {
        this.onAdShown = onAdShown
        this.onAdFailed = onAdFailed
        this.onAdOpened = onAdOpened
        this.onAdLoading = onAdLoading
    }

    /**
     * onAdShown and onAdLoading always come from this bundle; the receiver itself is left
     * unchanged.
     */
    fun copy(
        onAdFailed: (Any?) -> Unit = this.onAdFailed,
        onAdOpened: () -> Unit = this.onAdOpened
    ): DisplayCallbacks {
        return DisplayCallbacks(this.onAdShown, onAdFailed, onAdOpened, this.onAdLoading)
    }

    companion object {
        /**
         * The compiled form of [copy] with defaults: a null listener keeps this bundle's own.
         * [defaults] is the default-argument mask the callers pass along.
         */
        @JvmStatic
        fun copyWith(
            callbacks: DisplayCallbacks,
            onAdFailed: ((Any?) -> Unit)?,
            onAdOpened: (() -> Unit)?,
            defaults: Int
        ): DisplayCallbacks = callbacks.copy(
            onAdFailed ?: callbacks.onAdFailed,
            onAdOpened ?: callbacks.onAdOpened
        )
    }

    /**
     * Listeners are compared with == in the same order that hashCode combines them, so equal
     * bundles have equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisplayCallbacks) {
            return false
        }
        val callbacks = other
        if (!(this.onAdShown == callbacks.onAdShown)) {
            return false
        }
        if (!(this.onAdFailed == callbacks.onAdFailed)) {
            return false
        }
        if (!(this.onAdOpened == callbacks.onAdOpened)) {
            return false
        }
        if (!(this.onAdLoading == callbacks.onAdLoading)) {
            return false
        }
        return true
    }

    /**
     * For listener hashes 1, 2, 3 and 4 the result is ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
     */
    override fun hashCode(): Int {
        var i: Int = this.onAdShown.hashCode()
        val i1 = (i * 31) + this.onAdFailed.hashCode()
        val i2 = (i1 * 31) + this.onAdOpened.hashCode()
        i = (i2 * 31) + this.onAdLoading.hashCode()
        return i
    }

    /**
     * The text form begins with Display( and lists the listeners in declaration order.
     */
    override fun toString(): String {
        return "Display(onAdShown=" + this.onAdShown + ", onAdFailed=" + this.onAdFailed + ", onAdOpened=" + this.onAdOpened + ", onAdLoading=" + this.onAdLoading + ')'
    }
}
