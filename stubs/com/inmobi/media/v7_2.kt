// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it does nothing.
package com.inmobi.media

object v7_2 {
    @JvmStatic fun a(value: pi_2): Any? = null
    @JvmStatic fun a(target: Lf?, value: pi_2?): Any? = Unit
}
