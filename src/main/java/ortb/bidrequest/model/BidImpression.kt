/*
 * Holds one impression's id, banner and secure flag. The two-argument constructor sets secure to
 * 1.
 */
package ortb.bidrequest.model

import kotlinx.serialization.Serializable

@Serializable(with = BidImpressionSerializer::class)
data class BidImpression(
    val id: String,
    val banner: BidBanner,
    val secure: Int
) {
    constructor(
        id: String,
        banner: BidBanner
    ) : this(
        id = id,
        banner = banner,
        secure = 1
    )

    companion object {}
}
