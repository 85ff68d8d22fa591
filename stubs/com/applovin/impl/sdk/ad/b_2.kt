// Stand-in for an AppLovin SDK internal class (its obfuscated name, as the compiled code calls it); the SDK does not run here, so it maps nothing.
package com.applovin.impl.sdk.ad

import com.applovin.impl.j5_2

class b_2 {
    companion object {
        @JvmStatic fun r(ad: e_2, input: j5_2?): Any? = null
        @JvmStatic fun t(input: j5_2?): Any? = null
        @JvmStatic fun E(input: j5_2?): Any? = null
    }
}
