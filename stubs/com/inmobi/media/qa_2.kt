// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it does nothing.
package com.inmobi.media

class qa_2 {
    companion object {
        @JvmStatic fun d(value: qa_2): Any? = null
        @JvmStatic fun a(target: qa_2?, value: e6_2?): Any? = Unit
    }
}
