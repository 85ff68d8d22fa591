// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it does nothing.
package com.inmobi.media

object B5 {
    @JvmStatic fun a(): Any = Unit
    @JvmStatic fun b(): Any = Unit
    @JvmStatic fun c(): Any = Unit
    @JvmStatic fun d(): Any = Unit
    @JvmStatic fun C(): Any = Unit
    @JvmStatic fun D(): Any = Unit
}
