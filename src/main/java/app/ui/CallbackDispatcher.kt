/*
 * Implements several callback interfaces in one class, each override forwarding to a helper call
 * and casting its argument where the helper needs a narrower type. The kind value fixed at
 * construction matters only in f, createExtractors, fromBundle and g, where it selects among
 * helpers and any value not listed falls to the else branch. The other overrides behave the same
 * for every kind.
 */
package app.ui

import android.os.Bundle
import android.view.View

import com.google.firebase.datatransport.TransportRegistrar
import com.yandex.div.core.Div2ImageStubProvider
import com.yandex.div.core.DivPreloader

import nh.e_2

import p4.b_2

import qd.y1_2

import y4.u_2
import androidx.core.view.WindowInsetsCompat

import yads.af_2
import yads.ak1
import yads.ao0
import yads.d6_2
import yads.dm2
import yads.dn1
import yads.du
import yads.e6_2
import yads.ew0
import yads.f0_2
import yads.fd2
import yads.fy0
import yads.gn1
import yads.gw0
import yads.i0_2
import yads.i73
import yads.i83
import yads.ix2
import yads.jw1
import yads.kb0
import yads.kn1
import yads.l00
import yads.l83
import yads.la3
import yads.lw1
import yads.nf2
import yads.ng1
import yads.nq0
import yads.og1
import yads.sq0
import yads.u21
import yads.wq_2
import yads.xq_2
import yads.xy0

/** Shared implementation of several callbacks; [kind] selects the variant where a callback has more than one. */
class CallbackDispatcher(val kind: Int) : u_2, e_2, Div2ImageStubProvider, DivPreloader.Callback, sq0, ng1, du, wq_2, l00, u21, og1, xy0 {

        override fun onInitializationCompleted() {
            ix2.a()
        }
        override fun f(container: y1_2): Any? { return when (kind) {
            1 -> TransportRegistrar.c(container)
            2 -> TransportRegistrar.b(container)
            else -> TransportRegistrar.a(container)
        } }
        /**
         * Each override has its own set of kind values, so a kind listed only elsewhere, such as
         * 9, lands in the else branch here and returns lw1.d().
         */
        override fun createExtractors(): Array<nq0> { return when (kind) {
            6 -> ak1.a()
            10 -> dm2.a()
            13 -> f0_2.a()
            18 -> gw0.a()
            19 -> i0_2.a()
            22 -> jw1.a()
            27 -> la3.a()
            else -> lw1.d()
        } }
        override fun a(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
            return jw1.a(first, second, third, fourth, fifth)
        }
        /**
         * Throws if input is null or is not an i83, because the cast is to a non-nullable type.
         */
        override fun apply(input: Any?): Any? {
            return lw1.a(input as i83)
        }
        override fun a(source: Any?, target: ew0) {
            kb0.a(source as af_2, target)
        }
        override fun finish(result: Boolean) {
            DivPreloader.a(result)
        }
        override fun fromBundle(bundle: Bundle): xq_2 { return when (kind) {
            9 -> d6_2.a(bundle)
            11 -> dn1.a(bundle)
            12 -> e6_2.a(bundle)
            14 -> fd2.b(bundle)
            17 -> gn1.a(bundle)
            20 -> i73.b(bundle)
            25 -> kn1.a(bundle)
            else -> l83.a(bundle)
        } }
        /**
         * For kind 0 the padding is replaced outright: left, right and bottom become 0, and top
         * becomes the top of the insets fetched with type mask 519. The same insets object is then
         * returned.
         */
        override fun g(v: View, insets: WindowInsetsCompat): WindowInsetsCompat { when (kind) {
            0 -> {
                val bars: b_2 = insets.getInsets(519)
                v.setPadding(0, bars.top, 0, 0)
                return insets
            }
            15 -> return fy0.a(v, insets)
            else -> return fy0.b(v, insets)
        } }
        override fun invoke(value: Any?) {
            ao0.b(value as nf2)
        }
    }
