package com.google.android.gms.internal.measurement

/** R8's outlined string concatenation, by its compiled name. */
object a_2 {
    @JvmStatic
    fun h(a: String?, b: String?, c: String?): String = a + b + c
}
