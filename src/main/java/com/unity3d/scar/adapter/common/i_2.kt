package com.unity3d.scar.adapter.common

/**
 * A loaded ad won by an auction: [b] the ad platform (network) name, [a] the ad format, [c] the ad
 * unit id and [d] the instance id. [g] shows it for a placement, from a trigger source.
 */
abstract class i_2(
    @JvmField val b: String?,
    @JvmField val a: String,
    @JvmField val c: String,
    @JvmField val d: String
) {
    abstract fun g(placement: String, triggerSource: String)

    companion object {
        /** The values stored under [key] for [source]; an ad result stores none, so null. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun e(source: i_2, key: String): Any? = null
    }
}
