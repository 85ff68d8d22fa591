// Stand-in for an AppLovin SDK internal class (its obfuscated name, as the compiled code calls it); the SDK does not run here, so it does nothing.
package com.applovin.impl.sdk

class e_2 {
    companion object {
        @JvmStatic fun d(target: e_2, event: d_2.a_2?) {}
    }
}
