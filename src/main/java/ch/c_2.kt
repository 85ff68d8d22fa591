package ch

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat

/**
 * A Runnable R8 merged from several lambdas, chosen by [kind]: kind 16 hands typeface [b] to font
 * request callback [a].
 */
class c_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable {
    override fun run() {
        when (kind) {
            16 -> (a as FontsContractCompat.FontRequestCallback).onTypefaceRetrieved(b as Typeface)
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}
