package com.bumptech.glide

/**
 * A request manager (R8's name) that adds itself to its lifecycle [d] from a posted runnable, so
 * the registration happens on the main thread.
 */
interface o_2 {
    val d: Lifecycle

    interface Lifecycle {
        /** Adds [manager] as a listener of this lifecycle. */
        fun n(manager: o_2)
    }
}
