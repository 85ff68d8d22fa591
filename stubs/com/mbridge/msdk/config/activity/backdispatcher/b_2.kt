// Stand-in for a Mintegral SDK internal callback (its obfuscated name, as the compiled code calls it); the SDK does not run here.
package com.mbridge.msdk.config.activity.backdispatcher

/** Told when back is dispatched. */
interface b_2 {
    fun a()
}
