/*
 * Bundles five ad listeners into a value object whose equality, hash and text form cover all five
 * in declaration order. The no-argument constructor sets onAdFailed to DefaultFailureCallback(1)
 * and onAdClosed to DefaultFailureCallback(2). ActionInvoker branch 1 runs an action and then
 * onAdClick.
 */
package app.ads

import callbacks.DefaultCallback

/**
 * Here onAdClosed takes an argument. The no-argument constructor gives every listener a default,
 * and copy replaces only onAdClick.
 */
class RewardedCallbacks : FullscreenCallbacks {

    /**
     * onAdShown and onAdFailed override members of FullscreenCallbacks; the other three belong to
     * this class alone.
     */
    override val onAdShown: () -> Unit

    override val onAdFailed: (Any?) -> Unit

    val onAdClick: () -> Unit

    val onRewarded: () -> Unit

    val onAdClosed: (Any?) -> Unit

    constructor(
        onAdShown: () -> Unit,
        onAdFailed: (Any?) -> Unit,
        onAdClick: () -> Unit,
        onRewarded: () -> Unit,
        onAdClosed: (Any?) -> Unit
    ) : super() {
        this.onAdShown = onAdShown
        this.onAdFailed = onAdFailed
        this.onAdClick = onAdClick
        this.onRewarded = onRewarded
        this.onAdClosed = onAdClosed
    }

    /** The bundle with every listener a default: DefaultCallback(24), DefaultFailureCallback(1). */
    constructor() : this(
        DefaultCallback(24),
        DefaultFailureCallback(1),
        DefaultCallback(24),
        DefaultCallback(24),
        DefaultFailureCallback(2)
    )

    /** Only onAdClick can be replaced; the other listeners are carried over unchanged. */
    fun copy(onAdClick: () -> Unit = this.onAdClick): RewardedCallbacks =
        RewardedCallbacks(onAdShown, onAdFailed, onAdClick, onRewarded, onAdClosed)

    /**
     * All five listeners must be == in turn, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RewardedCallbacks) {
            return false
        }
        val callbacks = other
        if (!(this.onAdShown == callbacks.onAdShown)) {
            return false
        }
        if (!(this.onAdFailed == callbacks.onAdFailed)) {
            return false
        }
        if (!(this.onAdClick == callbacks.onAdClick)) {
            return false
        }
        if (!(this.onRewarded == callbacks.onRewarded)) {
            return false
        }
        if (!(this.onAdClosed == callbacks.onAdClosed)) {
            return false
        }
        return true
    }

    /**
     * Same chain as the other bundles, over five listeners: hashes 1 to 5 give (((1 * 31 + 2) * 31
     * + 3) * 31 + 4) * 31 + 5 = 986115.
     */
    override fun hashCode(): Int {
        var i: Int = this.onAdShown.hashCode()
        val i1 = (i * 31) + this.onAdFailed.hashCode()
        val i2 = (i1 * 31) + this.onAdClick.hashCode()
        val i3 = (i2 * 31) + this.onRewarded.hashCode()
        i = (i3 * 31) + this.onAdClosed.hashCode()
        return i
    }

    /**
     * The text form starts with Rewarded( and lists the listeners in declaration order.
     */
    override fun toString(): String {
        return "Rewarded(onAdShown=" + this.onAdShown + ", onAdFailed=" + this.onAdFailed + ", onAdClick=" + this.onAdClick + ", onRewarded=" + this.onRewarded + ", onAdClosed=" + this.onAdClosed + ')'
    }
}
