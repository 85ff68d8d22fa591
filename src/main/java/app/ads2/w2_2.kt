package app.ads2

import androidx.core.util.Consumer
import w9.j_2
import x9.a_2

/**
 * A cleanup block. Kind 11 (ReviewFlowLambda case 7's awaitClose) removes listener [b] from the
 * window backend of tracker [a].
 */
class w2_2(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        ((a as j_2).c as a_2).c(b as Consumer<Any?>)
    }
}
