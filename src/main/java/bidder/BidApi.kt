/*
 * Retrofit endpoints for the bidder: a POST of an OpenRTB bid request to the base URL, and a GET
 * to any absolute URL.
 */
package bidder

import bidresponse.BidResponse
import ortb.bidrequest.model.BidRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface BidApi {

    /**
     * The channel and account go out as query parameters, and the response body is converted into
     * a BidResponse.
     */
    @POST("/")
    suspend fun postBid(@Body bidRequest: BidRequest, @Query("channel") channel: String, @Query("account") account: Int): BidResponse

    @GET
    suspend fun pingUrl(@Url url: String)
}
