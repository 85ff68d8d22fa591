// Stand-in for an AppLovin SDK internal class (its obfuscated name, as the compiled code calls it); the SDK does not run here, so it maps nothing.
package com.applovin.impl

class a3_2 {
    companion object {
        @JvmStatic fun t(input: j5_2?): Any? = null
        @JvmStatic fun u(input: j5_2?): Any? = null
        @JvmStatic fun v(input: j5_2?): Any? = null
        @JvmStatic fun w(input: j5_2?): Any? = null
        @JvmStatic fun y(input: j5_2?): Any? = null
    }
}
