/*
 * Casts the argument to i_2 and passes the captured list's size, an index lambda and an
 * item-content lambda to its a.a call. Kind 0 builds both lambdas with kind 0 and any other kind
 * with kind 1, so the rows come from featureRow or PlanRow respectively.
 */
package app.offer

import j0.g_2
import j0.i_2
import j0.r_2
import p1.e_2
import rq.a_2

class LazyListBuilder(
    val it: a_2<*>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as r_2
        when (kind) {
            0 -> {
                val list: List<*> = it
                val count = list.size
                // IndexAccessLambda reads list[index] but always returns null, so every item
                // reports a null content type.
                val contentType = IndexAccessLambda(list, 0)
                val itemContent = ItemContentLambda(list, 0)
                val content = e_2(-1091073711, itemContent, true)
                (scope as i_2).a.a(count, g_2(null, contentType, content))
            }
            else -> {
                val list: List<*> = it
                val count = list.size
                val contentType = IndexAccessLambda(list, 1)
                val itemContent = ItemContentLambda(list, 1)
                val content = e_2(-1091073711, itemContent, true)
                (scope as i_2).a.a(count, g_2(null, contentType, content))
            }
        }
        return Unit
    }
}
