package device

import advertising.AdvertisingIdProvider
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Loads the device's advertising id (empty when unknown) for [context]; [continuation] is the compiled form's slot. */
class DeviceValueLoader(@JvmField val context: Context, @JvmField val continuation: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = AdvertisingIdProvider(context).fetchAdvertisingId()
}
