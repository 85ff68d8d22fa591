// Stand-in for AppMetrica SDK internal classes (their obfuscated names, as TaskRunner calls them); the SDK does not run here, so they do nothing.
package io.appmetrica.analytics.impl

class e_2 {
    fun a() {}
}

class e2_2 {
    companion object {
        @JvmStatic fun a(target: e2_2) {}
    }
}

class u1_2 {
    fun e() {}

    companion object {
        @JvmStatic fun a(values: Array<Any?>) {}
    }
}

class y0_2 {
    fun o() {}
}
