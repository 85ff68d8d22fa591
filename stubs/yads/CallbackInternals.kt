// Stand-in for Yandex Mobile Ads SDK internal classes (their obfuscated names, as app.ui.CallbackDispatcher and app.tasks2.CallbackAdapter call them); the SDK does not run here, so they do nothing.
package yads

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Display
import android.view.View
import androidx.core.view.WindowInsetsCompat

/* Types passed around. */
class af_2
class ew0
class i83
class nq0
class xq_2
class jl1
class nx0
class pk0
class km_2
class ig0
class q20
class sk3
class ut1

/* Callback interfaces (one method each; the marker ones have none that is called). */
/** Guava-style function. */
interface xy0 { fun apply(input: Any?): Any? }
/** SDK initialization listener. */
interface og1 { fun onInitializationCompleted() }
/** Extractor factory. */
interface sq0 { fun createExtractors(): Array<nq0> }
/** Five-int predicate. */
interface du { fun a(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean }
/** Bundle restorer. */
interface wq_2 { fun fromBundle(bundle: Bundle): xq_2 }
/** Two-argument consumer. */
interface u21 { fun a(source: Any?, target: ew0) }
/** Value to int. */
interface bm3 { fun a(o: Any?): Int }
/** Consumer. */
interface pq2 { fun accept(o: Any?) }
/** No-argument callback. */
interface ta0 { fun e() }
/** Time mapping. */
interface qp_2 { fun a(l: Long): Long }
/** Three-long callback. */
interface v31 { fun a(l: Long, l1: Long, l2: Long) }
/** Drawable consumer. */
interface kz { fun a(drawable: Drawable) }
interface wl1
interface ti3
interface as_2
interface iz

/* Static entry points (no-op; extractor lists are empty). */
class ix2 { companion object { @JvmStatic fun a() {} } }
class ak1 { companion object { @JvmStatic fun a(): Array<nq0> = emptyArray() } }
class dm2 { companion object { @JvmStatic fun a(): Array<nq0> = emptyArray() } }
class f0_2 { companion object { @JvmStatic fun a(): Array<nq0> = emptyArray() } }
class gw0 { companion object { @JvmStatic fun a(): Array<nq0> = emptyArray() } }
class i0_2 { companion object { @JvmStatic fun a(): Array<nq0> = emptyArray() } }
class la3 { companion object { @JvmStatic fun a(): Array<nq0> = emptyArray() } }
class jw1 {
    companion object {
        @JvmStatic fun a(): Array<nq0> = emptyArray()
        @JvmStatic fun a(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean = false
    }
}
class lw1 {
    companion object {
        @JvmStatic fun d(): Array<nq0> = emptyArray()
        @JvmStatic fun a(input: i83?): Any? = null
    }
}
class kb0 { companion object { @JvmStatic fun a(source: af_2?, target: ew0?) {} } }
class d6_2 { companion object { @JvmStatic fun a(bundle: Bundle?): xq_2 = xq_2() } }
class dn1 { companion object { @JvmStatic fun a(bundle: Bundle?): xq_2 = xq_2() } }
class e6_2 { companion object { @JvmStatic fun a(bundle: Bundle?): xq_2 = xq_2() } }
class fd2 { companion object { @JvmStatic fun b(bundle: Bundle?): xq_2 = xq_2() } }
class gn1 { companion object { @JvmStatic fun a(bundle: Bundle?): xq_2 = xq_2() } }
class i73 { companion object { @JvmStatic fun b(bundle: Bundle?): xq_2 = xq_2() } }
class l83 { companion object { @JvmStatic fun a(bundle: Bundle?): xq_2 = xq_2() } }
/** Insets handlers: hand the insets back unchanged. */
class fy0 {
    companion object {
        @JvmStatic fun a(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat = insets
        @JvmStatic fun b(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat = insets
    }
}
class xl1 { companion object { @JvmStatic fun a(target: nx0?, value: jl1?): Int = 0 } }
class zc0 { companion object { @JvmStatic fun a(error: Exception?, value: pk0?) {} } }
class tx0 { fun a(input: i83?): Any? = null }
class yi3 { fun a(display: Display?) {} }
class uw2 { companion object { @JvmStatic fun a(target: km_2?) {} } }
class xn0 {
    fun a(value: nf2?) {}
    companion object {
        @JvmStatic fun a(target: ut1?, value: nf2?) {}
        @JvmStatic fun a(target: ig0?, value: nf2?) {}
        @JvmStatic fun a(target: q20?, value: nf2?) {}
        @JvmStatic fun a(target: sk3?, value: nf2?) {}
    }
}
class cw0 { fun a(l: Long): Long = l }
class xw1 { companion object { @JvmStatic fun a(target: xw1?): String = "" } }
class yk2 { fun a(l: Long, l1: Long, l2: Long) {} }
class uu0 { companion object { @JvmStatic fun a(target: uu0?, drawable: Drawable?) {} } }
