package bidder

import config.JedyProperties
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The bidder's one HTTP client. [retrofit] (named for the REST client it stands for) makes the
 * BidApi that BidderFactory hands out. The endpoint is the setting [BIDDER_URL_KEY]
 * (zendavia.properties, or the remote config of the same key), read at each call.
 */
class ApiHolder {

    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    val retrofit = Http(client)

    /** Makes BidApi instances over [client]. */
    class Http(private val client: OkHttpClient) {
        @Suppress("UNUSED_PARAMETER")
        internal fun create(service: Class<BidApi>): BidApi = BidApiClient(client) { bidderUrl() }
    }

    companion object {
        /** The setting that holds the bidder endpoint (base URL, ending in '/'). */
        const val BIDDER_URL_KEY = "omg_bidder_url"

        @Volatile
        var instance: ApiHolder? = null

        /** The bidder endpoint; blank when the setting is missing, and then no request is sent. */
        fun bidderUrl(): String = JedyProperties.getInstance().getString(BIDDER_URL_KEY, "")
    }
}
