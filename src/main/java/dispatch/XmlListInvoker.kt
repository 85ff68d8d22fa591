/*
 * Defers one of two Wl.a calls over a pull parser, capturing the parser, the Wl state, a list and
 * two more values. The constructor used fixes the opcode: the one taking a d0_2 and a second list
 * sets 0, the one taking two BooleanRef flags sets 1. Both shapes are stored in Serializable
 * fields, and invoke casts them back to the types that constructor stored.
 */
package dispatch

import com.inmobi.media.Wl
import functions.ThunkSupplier
import java.io.Serializable
import java.util.ArrayList
import org.xmlpull.v1.XmlPullParser

class XmlListInvoker : ThunkSupplier {
    @JvmField val opcode: Int
    @JvmField val parser: XmlPullParser
    @JvmField val state: Wl
    @JvmField val items: ArrayList<*>
    @JvmField val second: Serializable
    @JvmField val first: Serializable

    constructor(
        parser: XmlPullParser,
        state: Wl,
        items: ArrayList<*>,
        second: kotlin.jvm.internal.d0_2,
        first: ArrayList<*>
    ) {
        opcode = 0
        this.parser = parser
        this.state = state
        this.items = items
        this.second = second
        this.first = first
    }

    constructor(
        parser: XmlPullParser,
        state: Wl,
        first: kotlin.jvm.internal.Ref.BooleanRef,
        second: kotlin.jvm.internal.Ref.BooleanRef,
        items: ArrayList<*>
    ) {
        opcode = 1
        this.parser = parser
        this.state = state
        this.first = first
        this.second = second
        this.items = items
    }

    override operator fun invoke(): Any? = when (opcode) {
        0 -> Wl.a(parser, state, items, second as kotlin.jvm.internal.d0_2, first as ArrayList<*>)
        else -> Wl.a(parser, state, first as kotlin.jvm.internal.Ref.BooleanRef, second as kotlin.jvm.internal.Ref.BooleanRef, items)
    }
}
