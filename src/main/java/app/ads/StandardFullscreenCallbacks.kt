/*
 * Bundles four ad listeners, each with a constructor default, into a value object whose equality,
 * hash and text form cover all four. ActionInvoker branch 2 runs an action and then onAdClosed,
 * and branch 3 runs one and then onAdClick.
 */
package app.ads

import callbacks.DefaultCallback

class StandardFullscreenCallbacks : FullscreenCallbacks {

    override val onAdShown: () -> Unit

    override val onAdFailed: (Any?) -> Unit

    val onAdClick: () -> Unit

    val onAdClosed: () -> Unit

    /**
     * Each default can be overridden alone by name; the failure default is
     * DefaultFailureCallback(3).
     */
    constructor(
        onAdShown: () -> Unit = DefaultCallback(24),
        onAdFailed: (Any?) -> Unit = DefaultFailureCallback(3),
        onAdClick: () -> Unit = DefaultCallback(24),
        onAdClosed: () -> Unit = DefaultCallback(24)
    ) : super() {
        this.onAdShown = onAdShown
        this.onAdFailed = onAdFailed
        this.onAdClick = onAdClick
        this.onAdClosed = onAdClosed
    }

    /**
     * onAdShown, onAdClick and onAdClosed can be replaced. onAdFailed is carried over unchanged.
     */
    fun copy(
        onAdShown: () -> Unit = this.onAdShown,
        onAdClick: () -> Unit = this.onAdClick,
        onAdClosed: () -> Unit = this.onAdClosed
    ): StandardFullscreenCallbacks {
        return StandardFullscreenCallbacks(onAdShown, this.onAdFailed, onAdClick, onAdClosed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StandardFullscreenCallbacks) {
            return false
        }
        val callbacks = other
        // Stops at the first listener that differs, comparing in the same order that hashCode
        // uses.
        return this.onAdShown == callbacks.onAdShown &&
                this.onAdFailed == callbacks.onAdFailed &&
                this.onAdClick == callbacks.onAdClick &&
                this.onAdClosed == callbacks.onAdClosed
    }

    /**
     * For listener hashes 1 to 4 this gives 31810.
     */
    override fun hashCode(): Int {
        var i: Int = this.onAdShown.hashCode()
        val i1 = (i * 31) + this.onAdFailed.hashCode()
        val i2 = (i1 * 31) + this.onAdClick.hashCode()
        i = (i2 * 31) + this.onAdClosed.hashCode()
        return i
    }

    /**
     * The text form starts with StandardFullscreen( and lists the listeners in declaration order.
     */
    override fun toString(): String {
        return "StandardFullscreen(onAdShown=" + this.onAdShown + ", onAdFailed=" + this.onAdFailed + ", onAdClick=" + this.onAdClick + ", onAdClosed=" + this.onAdClosed + ')'
    }
}
