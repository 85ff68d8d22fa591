package bidder

import bidresponse.BidResponse
import config.JedyProperties
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import ortb.bidrequest.model.BidRequest
import ortb.bidrequest.model.BidRequestSerializer
import retrofit2.Converter
import retrofit2.Retrofit

/** The bidder answered without a bid: an empty body, or no bid in its first seat. */
class NoBidException(message: String) : IOException(message)

/**
 * The bidder's one Retrofit instance, which makes the BidApi that BidderFactory hands out. The
 * endpoint is the setting [BIDDER_URL_KEY] (zendavia.properties, or the remote config of the same
 * key), read at each call: requests to [PLACEHOLDER_BASE] are sent to it.
 */
class ApiHolder {

    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val url = chain.request().url.toString()
            if (!url.startsWith(PLACEHOLDER_BASE)) return@addInterceptor chain.proceed(chain.request())
            val base = bidderUrl()
            if (base.isBlank()) throw IOException("No bidder endpoint is set ($BIDDER_URL_KEY)")
            chain.proceed(chain.request().newBuilder().url(base.toHttpUrl().resolve(url.removePrefix(PLACEHOLDER_BASE))!!).build())
        }
        .build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(PLACEHOLDER_BASE)
        .client(client)
        .addConverterFactory(OpenRtbConverters)
        .build()

    /** Bid requests go out as OpenRTB JSON; bid responses are read with BidResponse.parse. */
    private object OpenRtbConverters : Converter.Factory() {
        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody>? = if (type != BidRequest::class.java) null else Converter<BidRequest, RequestBody> {
            Json.encodeToString(BidRequestSerializer, it).toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? = if (type != BidResponse::class.java) null else Converter<ResponseBody, BidResponse> { body ->
            val text = body.use { it.string() }
            if (text.isBlank()) throw NoBidException("No bid (empty response)")
            BidResponse.parse(text).also {
                if (it.seatBids.firstOrNull()?.bids.isNullOrEmpty()) throw NoBidException("No bid in the response")
            }
        }
    }

    companion object {
        /** The setting that holds the bidder endpoint (base URL, ending in '/'). */
        const val BIDDER_URL_KEY = "omg_bidder_url"

        private const val PLACEHOLDER_BASE = "http://omg-bidder.invalid/"

        @Volatile
        var instance: ApiHolder? = null

        /** The bidder endpoint; blank when the setting is missing, and then no request is sent. */
        fun bidderUrl(): String = JedyProperties.getInstance().getString(BIDDER_URL_KEY, "")
    }
}
