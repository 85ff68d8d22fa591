// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it does nothing.
package com.inmobi.media

import org.json.JSONObject

class pi_2 {
    companion object {
        @JvmStatic fun a(value: pi_2): Any? = null
        @JvmStatic fun a(target: pi_2?, value: Boolean): Any? = Unit
        @JvmStatic fun a(value: xi_2): Any? = null
        @JvmStatic fun a(value: JSONObject): Any? = null
        @JvmStatic fun b(value: xi_2): Any? = null
        @JvmStatic fun c(value: xi_2): Any? = null
        @JvmStatic fun f(): Any? = null
        @JvmStatic fun m(value: String): Any? = null
        @JvmStatic fun y(): Any? = null
        @JvmStatic fun A(): Any? = null
    }
}
