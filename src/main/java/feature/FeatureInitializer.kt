package feature

import android.content.Context

/** Prepares the feature modules before one is chosen. */
interface FeatureInitializer {
    fun initialize(context: Context)
}
