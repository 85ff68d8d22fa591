// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it does nothing.
package com.inmobi.media

class nd_2 {
    companion object {
        @JvmStatic fun a(value: nd_2): Any? = null
    }
}
