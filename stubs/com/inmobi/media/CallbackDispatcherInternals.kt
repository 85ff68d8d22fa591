// Stand-in for InMobi SDK internal classes (their obfuscated names, as the compiled code calls them); the SDK does not run here, so their callbacks do nothing.
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import org.json.JSONObject

/**
 * Declares empty marker classes and static a overloads that ignore every argument and return Unit,
 * so any callback routed through them has no effect and no event reaches a listener.
 */
class Be

class Lf

class Ve

class W

class Nf

class xk_2

class e6_2

class q4_2

class qb_2

class Ca {
    companion object {
        @JvmStatic fun a(target: Ca?, value: Ve?): Any? = Unit
        @JvmStatic fun a(target: Ca?, value: Nf?, ad: pi_2?): Any? = Unit
    }
}

object Fc {
    @JvmStatic fun a(target: IntArray?, value: J2?): Any? = Unit
}

object Kh {
    @JvmStatic fun a(target: Set<*>?, value: q4_2?): Any? = Unit
}

class Sa {
    companion object {
        @JvmStatic fun a(target: Sa?, value: J2?): Any? = Unit
    }
}

class U5 {
    companion object {
        @JvmStatic fun a(target: U5?, value: JSONObject?): Any? = Unit
    }
}

class Y5 {
    companion object {
        @JvmStatic fun a(target: Y5?, value: String?): Any? = Unit
    }
}

class Z {
    companion object {
        @JvmStatic fun a(target: Z?, value: W?): Any? = Unit
    }
}

class Z5 {
    companion object {
        @JvmStatic fun a(target: Z5?, value: JSONObject?): Any? = Unit
    }
}

object ke_2 {
    @JvmStatic fun a(target: Be?, value: Short): Any? = Unit
}

class nf_2 {
    companion object {
        @JvmStatic fun a(target: nf_2?, value: Throwable?): Any? = Unit
    }
}

object pb_2 {
    @JvmStatic fun a(target: qb_2?, value: W?): Any? = Unit
}

class v5_2 {
    companion object {
        @JvmStatic fun a(target: v5_2?, value: Throwable?): Any? = Unit
    }
}

class wk_2 {
    companion object {
        @JvmStatic fun a(target: wk_2?, value: J2?): Any? = Unit
    }
}

/** The native-ad listener's callbacks: loaded, failed, and the other events; nothing loads here. */
class Pc {
    companion object {
        @JvmStatic fun a(target: Pc?, info: AdMetaInfo?, ad: InMobiNative?): Any? = Unit
        @JvmStatic fun a(target: Pc?, status: InMobiAdRequestStatus?, ad: InMobiNative?): Any? = Unit
        @JvmStatic fun a(target: Pc?, value: xk_2?, ad: InMobiNative?): Any? = Unit
    }
}
