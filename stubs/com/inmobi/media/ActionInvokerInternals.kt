// Stand-in for InMobi SDK internal classes (their obfuscated names, as the compiled code calls them); the SDK does not run here, so they do nothing.
package com.inmobi.media

import android.content.Context
import android.view.View

class Jn

class Qo

class w5

class k

class Kn {
    companion object {
        @JvmStatic fun a(view: View?, value: Jn?): Any? = null
    }
}

class Ro {
    companion object {
        @JvmStatic fun a(view: View?, value: Qo?): Any? = null
    }
}

class c_2 {
    companion object {
        @JvmStatic fun a(target: c_2?, value: w5?): Any? = null
    }
}

class q_2 {
    companion object {
        @JvmStatic fun a(context: Context?, value: k?): Any? = null
        @JvmStatic fun a(id: Long, value: J2?): Any? = null
    }
}
