// Stand-in for an InMobi SDK internal class (its VAST XML parser state, under its obfuscated name); the InMobi SDK does not run here, so it parses nothing.
package com.inmobi.media

import org.xmlpull.v1.XmlPullParser
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class Wl {
    companion object {
        @JvmStatic fun a(parser: XmlPullParser?, state: Wl?, items: ArrayList<*>?): Any? = null

        /** Reads the element [parser] is on ([open]: at its start tag) into [state]; nothing is parsed here. */
        @JvmStatic fun a(parser: XmlPullParser?, open: Boolean, state: Wl?): Any? = Unit

        @JvmStatic fun a(parser: XmlPullParser?, state: Wl?, counter: Ref.IntRef?): Any? = null

        @JvmStatic fun a(parser: XmlPullParser?, state: Wl?, flag: Ref.BooleanRef?): Any? = null

        @JvmStatic fun b(parser: XmlPullParser?, state: Wl?, flag: Ref.BooleanRef?): Any? = null

        @JvmStatic fun a(parser: XmlPullParser?, first: Ref.BooleanRef?, state: Wl?, second: Ref.BooleanRef?): Any? = null

        @JvmStatic fun a(parser: XmlPullParser?, state: Wl?, first: Ref.BooleanRef?, second: Ref.BooleanRef?): Any? = null

        @JvmStatic
        fun a(
            parser: XmlPullParser?,
            flag: Ref.BooleanRef?,
            state: Wl?,
            firstRef: Ref.ObjectRef<*>?,
            secondRef: Ref.ObjectRef<*>?,
            items: ArrayList<*>?,
        ): Any? = null

        @JvmStatic
        fun a(parser: XmlPullParser?, state: Wl?, items: ArrayList<*>?, ref: Ref.ObjectRef<*>?, list: ArrayList<*>?): Any? = null

        @JvmStatic
        fun a(parser: XmlPullParser?, state: Wl?, items: ArrayList<*>?, ref: kotlin.jvm.internal.d0_2?, list: ArrayList<*>?): Any? = null

        @JvmStatic
        fun a(parser: XmlPullParser?, state: Wl?, first: Ref.BooleanRef?, second: Ref.BooleanRef?, items: ArrayList<*>?): Any? = null
    }
}
