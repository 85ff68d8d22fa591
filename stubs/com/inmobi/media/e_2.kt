// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it does nothing.
package com.inmobi.media

object e_2 {
    @JvmStatic fun a(task: () -> Any?, owner: M0?, target: Ng?): Any? = null
}
