// Stand-in for an AppLovin SDK internal class (its obfuscated name, as the compiled code calls it); the SDK does not run here.
package com.applovin.impl.sdk

class d_2 {
    /** An SDK event. */
    class a_2

    /** Receives SDK events. */
    interface b_2 {
        fun a(event: a_2?)
    }
}
