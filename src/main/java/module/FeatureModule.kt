package module

import android.content.Context
import kotlinx.coroutines.flow.Flow

/** One optional feature: set up once, then reports its events as a flow. */
interface FeatureModule {
    fun initialize(context: Context)

    fun events(): Flow<Any?>
}
