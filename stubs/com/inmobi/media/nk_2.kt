// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it does nothing.
package com.inmobi.media

object nk_2 {
    @JvmStatic fun a(value: J2): Any? = null
}
