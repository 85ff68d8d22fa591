package bidder

import bidresponse.BidResponse
import ortb.bidrequest.model.BidRequest
import bidder.http.Body
import bidder.http.GET
import bidder.http.POST
import bidder.http.Query
import bidder.http.Url

internal interface BidApi {

    /**
     * Posts to the base URL root, with channel and account in the query string.
     */
    @POST("/")
    suspend fun postBid(@Body bidRequest: BidRequest, @Query("channel") channel: String, @Query("account") account: Int): BidResponse

    @GET
    suspend fun pingUrl(@Url url: String)
}
