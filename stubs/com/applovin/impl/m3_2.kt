// Stand-in for an AppLovin SDK internal class (its obfuscated name, as the compiled code calls it); the SDK does not run here, so it maps nothing.
package com.applovin.impl

class m3_2 {
    companion object {
        @JvmStatic fun h(input: j5_2?): Any? = null
    }
}
