package b1

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the system text classifier a text field reuses: [f] is the cached classifier and [e] the
 * lock its readers take, so only one of them loads a new one.
 */
class r_2(@JvmField val context: Context) {
    @JvmField
    val e: cr.a_2 = cr.d_2()

    @JvmField
    var f: TextClassifier? = null
}

/**
 * The loader of [owner]'s classifier (compiled lambda, kind 0): asks the system for its text
 * classifier and caches it in [owner]; null when the system has none.
 */
@Suppress("UNUSED_PARAMETER")
fun p_2(owner: r_2, continuation: Any?, kind: Int): suspend CoroutineScope.() -> TextClassifier? = {
    owner.context.getSystemService(TextClassificationManager::class.java)?.textClassifier.also { owner.f = it }
}
