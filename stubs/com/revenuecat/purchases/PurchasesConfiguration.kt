// Stand-in for the RevenueCat SDK: configuration built from a context and the public API key.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String?) {

    class Builder(private val context: Context, private val apiKey: String?) {
        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey)
    }
}
