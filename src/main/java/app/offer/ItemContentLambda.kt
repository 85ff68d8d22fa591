/*
 * Renders one lazy-list row by kind. Kinds 0 and 1 look up the OfferFeature at the given index in
 * the captured list and emit featureRow or PlanRow. Any other kind treats its four arguments as
 * integer bounds and writes them into the captured ViewStructure. Both row kinds fill in missing
 * change bits for scope and index, then pass them to N, whose result picks between emitting the
 * row and calling Q.
 */
package app.offer

import android.view.ViewStructure
import androidx.compose.foundation.layout.d_2
import app.compose.PlanRow
import h1.s_2
import j0.c_2
import offer.OfferFeature
import t1.q_2

class ItemContentLambda(
    val it: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                var changedBits = (changed as Number).toInt()
                val scope = item as c_2
                val i = (index as Number).toInt()
                val composer = composer as s_2
                if ((changedBits and 6) == 0) {
                    changedBits = changedBits or if (composer.f(scope)) 4 else 2
                }
                if ((changedBits and 48) == 0) {
                    // Bits 1-2 carry the scope flag and bits 4-5 the index flag, each computed
                    // only while still zero; from changed 0 with both checks false, this gives 2
                    // or 16 = 18.
                    changedBits = changedBits or if (composer.d(i)) 32 else 16
                }

                // Masking with 147 keeps bits 0, 1, 4 and 7, and the second argument is false only
                // when that leaves exactly 146, so changed 18 gives true.
                if (composer.N(changedBits and 1, (changedBits and 147) != 146)) {
                    // An index at or past the list size throws IndexOutOfBoundsException.
                    val feature = (it as List<OfferFeature>)[i]
                    composer.W(1339533564)

                    // The last argument shifts changedBits left by 3, keeps bits 7-9 and sets 1024
                    // and 2048: 18 becomes 144, then 128, then 3200.
                    featureRow(
                        text = feature.title,
                        locked = feature.isPremiumOnly,
                        index = i,
                        modifier = d_2.c(q_2.a, 1f),
                        composer,
                        changedBits shl 3 and 896 or 3072
                    )
                    composer.p(false)
                } else {
                    composer.Q()
                }
            }
            1 -> {
                var changedBits = (changed as Number).toInt()
                val scope = item as c_2
                val i = (index as Number).toInt()
                val composer = composer as s_2

                if ((changedBits and 6) == 0) {
                    changedBits = changedBits or if (composer.f(scope)) 4 else 2
                }
                if ((changedBits and 48) == 0) {
                    changedBits = changedBits or if (composer.d(i)) 32 else 16
                }

                if (composer.N(changedBits and 1, (changedBits and 147) != 146)) {
                    val feature = (it as List<OfferFeature>)[i]
                    composer.W(-1594346974)

                    PlanRow(
                        featuredImageRes = feature.isPremiumOnly,
                        text = feature.title,
                        index = i,
                        mod = d_2.c(q_2.a, 1f),
                        composer,
                        changedBits shl 3 and 896 or 3072
                    )
                    composer.p(false)
                } else {
                    composer.Q()
                }
            }
            else -> {
                val id = (item as Number).toInt()
                val a = (index as Number).toInt()
                val b = (composer as Number).toInt()
                val c = (changed as Number).toInt()
                val structure = it as ViewStructure
                // setDimens takes left, top, scroll x, scroll y, width and height, so the second
                // pair is used as right and bottom: (10, 20, 110, 70) gives width 100 and height
                // 50.
                structure.setDimens(id, a, 0, 0, b - id, c - a)
            }
        }
        return Unit
    }
}
