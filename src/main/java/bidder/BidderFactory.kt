/*
 * Creates one OmgBidder and one ApiHolder lazily with double-checked locking, and builds BidApi
 * services from the holder's Retrofit.
 */
package bidder

import app.ads.BaseAdManager

object BidderFactory {

    fun getInstance(): BaseAdManager = OmgBidder.instance ?: synchronized(this) {
        OmgBidder.instance ?: OmgBidder().also { OmgBidder.instance = it }
    }

    internal fun createApi(): BidApi {
        val holder = ApiHolder.instance ?: synchronized(ApiHolder) {
            ApiHolder.instance ?: ApiHolder().also { ApiHolder.instance = it }
        }
        // Each call returns a new service proxy over the same Retrofit.
        return holder.retrofit.create(BidApi::class.java)
    }
}
