package module

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The module of a switched-off feature: nothing to set up and no events. */
class DisabledModule : FeatureModule {
    override fun initialize(context: Context) {
    }

    override fun events(): Flow<Any?> = emptyFlow()
}
