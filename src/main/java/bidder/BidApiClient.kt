package bidder

import bidder.http.POST
import bidder.http.Query
import bidresponse.BidResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ortb.bidrequest.model.BidRequest
import ortb.bidrequest.model.BidRequestSerializer

/** The bidder answered without a bid: HTTP 204, an empty body, or no bid in its first seat. */
class NoBidException(message: String) : IOException(message)

/**
 * BidApi over OkHttp, each call sent as BidApi's route annotations declare it. [baseUrl] gives the
 * bidder endpoint at each call. A call runs on the IO dispatcher; an answer other than 2xx fails
 * with an IOException, and an answer without a bid with [NoBidException].
 */
internal class BidApiClient(private val client: OkHttpClient, private val baseUrl: () -> String) : BidApi {

    override suspend fun postBid(bidRequest: BidRequest, channel: String, account: Int): BidResponse {
        val route = BidApi::class.java.methods.first { it.name == "postBid" }
        val queryNames = route.parameterAnnotations.map { list -> list.filterIsInstance<Query>().firstOrNull()?.value.orEmpty() }
        val base = baseUrl()
        if (base.isBlank()) throw IOException("No bidder endpoint is set (${ApiHolder.BIDDER_URL_KEY})")
        val url = base.toHttpUrl().resolve(route.getAnnotation(POST::class.java).value)!!.newBuilder()
            .addQueryParameter(queryNames[1], channel)
            .addQueryParameter(queryNames[2], account.toString())
            .build()
        val body = Json.encodeToString(BidRequestSerializer, bidRequest).toRequestBody(JSON)
        val request = Request.Builder().url(url).post(body).build()
        val text = withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                if (response.code == 204) throw NoBidException("No bid (HTTP 204)")
                if (!response.isSuccessful) throw IOException("Bidder answered HTTP ${response.code}")
                response.body?.string().orEmpty()
            }
        }
        if (text.isBlank()) throw NoBidException("No bid (empty response)")
        val bidResponse = BidResponse.parse(text)
        if (bidResponse.seatBids.firstOrNull()?.bids.isNullOrEmpty()) throw NoBidException("No bid in the response")
        return bidResponse
    }

    override suspend fun pingUrl(url: String) {
        val request = Request.Builder().url(url).get().build()
        withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Notice answered HTTP ${response.code}")
            }
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
