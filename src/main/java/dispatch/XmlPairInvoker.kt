/*
 * Defers a call to one of two Wl.a overloads taking the parser, the Wl state and two BooleanRef
 * flags. Both constructors take the same four values, and only their parameter order picks the
 * opcode: state before the flags gives 1, the first flag before state gives 0. invoke passes the
 * values to the matching overload in that order.
 */
package dispatch

import com.inmobi.media.Wl
import functions.ThunkSupplier
import org.xmlpull.v1.XmlPullParser

class XmlPairInvoker : ThunkSupplier {
    @JvmField val opcode: Int
    @JvmField val parser: XmlPullParser
    @JvmField val state: Wl
    @JvmField val first: kotlin.jvm.internal.Ref.BooleanRef
    @JvmField val second: kotlin.jvm.internal.Ref.BooleanRef

    constructor(
        parser: XmlPullParser,
        state: Wl,
        first: kotlin.jvm.internal.Ref.BooleanRef,
        second: kotlin.jvm.internal.Ref.BooleanRef
    ) {
        opcode = 1
        this.parser = parser
        this.state = state
        this.first = first
        this.second = second
    }

    constructor(
        parser: XmlPullParser,
        first: kotlin.jvm.internal.Ref.BooleanRef,
        state: Wl,
        second: kotlin.jvm.internal.Ref.BooleanRef
    ) {
        opcode = 0
        this.parser = parser
        this.first = first
        this.state = state
        this.second = second
    }

    override operator fun invoke(): Any? = when (opcode) {
        0 -> Wl.a(parser, first, state, second)
        else -> Wl.a(parser, state, first, second)
    }
}
