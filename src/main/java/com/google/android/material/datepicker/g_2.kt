package com.google.android.material.datepicker

import androidx.core.provider.FontsContractCompat

/**
 * A Runnable R8 merged from several lambdas, chosen by [kind]: kind 5 tells font request callback
 * [target] that the request failed with [value] (its reason code).
 */
class g_2(@JvmField val value: Int, @JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (target as FontsContractCompat.FontRequestCallback).onTypefaceRequestFailed(value)
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}
