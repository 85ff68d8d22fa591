/*
 * Defers Wl.b for opcode 0, or Wl.a for any other opcode, each given the captured parser, Wl state
 * and BooleanRef flag.
 */
package dispatch

import com.inmobi.media.Wl
import functions.ThunkSupplier
import org.xmlpull.v1.XmlPullParser

class XmlStateInvoker(
    @JvmField val parser: XmlPullParser,
    @JvmField val state: Wl,
    @JvmField val counter: kotlin.jvm.internal.Ref.BooleanRef,
    @JvmField val opcode: Int
) : ThunkSupplier {
    override operator fun invoke(): Any? = when (opcode) {
        0 -> Wl.b(parser, state, counter)
        else -> Wl.a(parser, state, counter)
    }
}
