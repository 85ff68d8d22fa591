package app.ads

import app.remote.AppServices
import ads.fullscreen.AdNetwork
import setup.RemoteConfigHolder
import java.util.LinkedHashMap

class AdUnitProvider {

    val adapter: Any

    // Mode 1 reads ad unit keys from remote config; any other mode holds the
    // adapters registered per ad network
    constructor(mode: Int){
        adapter = when (mode) {
            1 -> RemoteConfigHolder.getInstance()
            else -> LinkedHashMap<AdNetwork, Any?>()
        }
    }

    companion object {
        @Volatile
        var instance: AdUnitProvider? = null
        val lock = AppServices(1)
    }

    /**
     * Returns the first-bidder key when the adapter yields a non-null value for it, otherwise the
     * standard key.
     */
    suspend fun resolveAdUnit(): String{
        val firstFullscreenBidderAdUnits = "First_Standard_Fullscreen_Bidder_AdUnits"

         // Works only in mode 1, where adapter is the remote config holder.
         return (adapter as RemoteConfigHolder).getConfig(firstFullscreenBidderAdUnits)
            ?.let{firstFullscreenBidderAdUnits  } ?: "Standard_Fullscreen_Bidder_AdUnits"
    }
}
