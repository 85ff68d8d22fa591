// Stand-in for Yandex Mobile Ads SDK internal classes (their obfuscated names, as the compiled code calls them); the SDK does not run here, so they do nothing.
package yads

class kn1 {
    companion object {
        @JvmStatic fun a(bundle: android.os.Bundle?): xq_2 = xq_2()
    }
}

class nf2

/** Receives one value. */
interface ng1 {
    fun invoke(value: Any?)
}

/** Gives a text value. */
interface wt2 {
    fun a_6(): String?
}

/** A no-argument callback. */
interface bd2 {
    fun a()
}

/** A no-argument callback. */
interface zk2 {
    fun a()
}

class ao0 {
    companion object {
        @JvmStatic fun a(target: kn1, value: nf2?) {}

        @JvmStatic fun b(value: nf2?) {}
    }
}

class dg1 {
    companion object {
        @JvmStatic fun b(target: dg1): String? = null
    }
}

class ch3 {
    companion object {
        @JvmStatic fun a(target: ch3) {}
    }
}
