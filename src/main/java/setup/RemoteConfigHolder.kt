package setup

import app.bidding.BiddingConfig
import app.bidding.BiddingConfigSerializer
import com.unity3d.scar.adapter.common.RemoteConfigSource
import kotlinx.serialization.KSerializer
import logging.Logger

/**
 * The placements' bidding configs: each placement key ("Large_Bidder_AdUnits", ...) is read from
 * Remote Config, else from the app's assets/<key>.json, and parsed once.
 */
class RemoteConfigHolder : RemoteConfigSource<BiddingConfig>(
    // The compiled-form serializer is erased (it reads and writes Any?); what it reads is a BiddingConfig.
    @Suppress("UNCHECKED_CAST") (BiddingConfigSerializer as KSerializer<BiddingConfig>)
) {

    override fun handleResult(statusCode: String, message: String) {
        Logger.d("Placement config $statusCode: $message")
    }

    companion object {
        @Volatile
        private var instance: RemoteConfigHolder? = null

        @JvmStatic
        fun getInstance(): RemoteConfigHolder = instance ?: synchronized(this) {
            instance ?: RemoteConfigHolder().also { instance = it }
        }
    }
}
