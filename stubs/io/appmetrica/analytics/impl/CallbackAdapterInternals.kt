// Stand-in for AppMetrica SDK internal classes (their obfuscated names, as app.tasks2.CallbackAdapter calls them); the SDK does not run here, so they do nothing.
package io.appmetrica.analytics.impl

import android.app.usage.UsageStatsManager

class J5 {
    companion object {
        @JvmStatic fun a(target: J5?) {}
    }
}

class d2_2

class v2 {
    companion object {
        @JvmStatic fun c(target: d2_2?, manager: UsageStatsManager?): Any? = null
    }
}
