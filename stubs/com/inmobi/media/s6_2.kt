// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it does nothing.
package com.inmobi.media

object s6_2 {
    @JvmStatic fun a(): Any? = null
    @JvmStatic fun b(): Any? = null
    @JvmStatic fun c(): Any? = null
    @JvmStatic fun d(): Any? = null
    @JvmStatic fun e(): Any? = null
    @JvmStatic fun f(): Any? = null
}
