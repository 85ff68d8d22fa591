/*
 * Runs one of several single-argument callbacks chosen by kind, casting the argument to the type
 * that kind expects and passing it the captured id. Kinds 0 and 1 run identical code. Kinds 3 and
 * 4 return their call's result and kind 2 returns null. Every other kind, negatives included,
 * takes the last branch and returns Unit, and a mismatched argument type throws
 * ClassCastException.
 */
package app.offer

import app.render.n_2
import a3.l
import a3.z_2
import b1.i0_2
import b1.j0_2
import b1.k0_2
import c2.e_2
import com.inmobi.media.J2
import com.inmobi.media.q_2
import app.dispatch4.n2_2
import k2.c_2
import l5.b_2
import app.network.i_2
import q0.h0_2
import x1.d_2

class DispatchLambda(
    val id: Long,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as e_2
                // Packed offset (0f, 1f)
                val startBits = 0.0f.toRawBits().toLong()
                // 0f has raw bits 0, so the shifted high half is zero and end equals the raw bits
                // of 1f, 0x3F800000.
                val end = (1.0f.toRawBits().toLong() and 0xffffffffL) or (startBits shl 32)
                e_2.g0(scope, id, end, 0L, 124)
                return Unit
            }
            1 -> {
                val scope = p1 as e_2
                // Packed offset (0f, 1f)
                val startBits = 0.0f.toRawBits().toLong()
                val end = (1.0f.toRawBits().toLong() and 0xffffffffL) or (startBits shl 32)
                e_2.g0(scope, id, end, 0L, 124)
                return Unit
            }
            2 -> {
                val expansion = p1 as b_2
                expansion.e(i_2.b, id)
                return null
            }
            3 -> {
                val imp = p1 as J2
                return q_2.a(id, imp)
            }
            4 -> {
                val drawScope = p1 as d_2

                val widthPx = drawScope.b.c() shr 32
                // The upper 32 bits of drawScope.b.c() are read as a Float and halved, so 40f
                // becomes 20f; that one value feeds both the brush and n2_2.
                val barHeight = Float.fromBits(widthPx.toInt()) / 2f
                val brush = c_2.o(drawScope, barHeight)

                return drawScope.a(n2_2(barHeight, brush, n_2(id, 5)))
            }
            else -> {
                val receiver = p1 as z_2
                (receiver as l).f(
                    k0_2.c,
                    j0_2(h0_2.Cursor, id, i0_2.Middle, true))
                return Unit
            }
        }
    }
}
