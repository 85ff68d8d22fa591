// Stand-in for IronSource SDK internal classes (their obfuscated names, as the compiled code calls them); the SDK does not run here, so they answer nothing.
package com.ironsource

class B

class C

class I

/** Builds a B from a C and an I. */
interface E {
    fun a(c: C?, i: I?): B?
}

/** Gives an L2 for a flag. */
interface N2 {
    fun a(flag: Boolean): L2?
}

class L2 {
    companion object {
        @JvmStatic fun l(target: L2, c: C?, i: I?): B? = null
    }
}

class Zb {
    companion object {
        @JvmStatic fun l(target: Zb, c: C?, i: I?): B? = null
    }
}

class o6_2 {
    companion object {
        @JvmStatic fun b(target: o6_2, c: C?, i: I?): B? = null
    }
}

class ua_2 {
    companion object {
        @JvmStatic fun b(target: ua_2, flag: Boolean): L2? = null
    }
}
