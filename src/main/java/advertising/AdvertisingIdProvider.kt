/*
 * Looks up the device advertising ID through Google Play services, returning an empty string when
 * the ID is null or the lookup throws, which is logged.
 */
package advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import logging.Logger

class AdvertisingIdProvider(private val context: Context) {

    suspend fun fetchAdvertisingId(): String {
        return try {
            val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            adInfo.id ?: ""
        } catch (e: Exception) {
            Logger.instance.error("Failed to get advertising ID: ${e.message}")
            ""
        }
    }
}
