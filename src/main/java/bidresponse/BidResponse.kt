package bidresponse

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * An OpenRTB bid response: the request [id], the bids of each seat ("seatbid") and the currency
 * of their prices ("cur", USD when absent). Keys the app does not read are ignored.
 */
data class BidResponse(
    val id: String,
    val seatBids: List<SeatBid>,
    val currency: String = "USD",
) {
    companion object {
        /**
         * Reads a response from its JSON. A bid without "price" or "adm" fails the whole parse
         * (IllegalArgumentException or NullPointerException), so it is never shown.
         */
        fun parse(text: String): BidResponse {
            val root = Json.parseToJsonElement(text).jsonObject
            val currency = root.string("cur") ?: "USD"
            val seats = (root["seatbid"] as? JsonArray).orEmpty().map { seat ->
                val seatObject = seat.jsonObject
                SeatBid(
                    bids = (seatObject["bid"] as? JsonArray).orEmpty().map { Bid.from(it.jsonObject, currency) },
                    seat = seatObject.string("seat"),
                )
            }
            return BidResponse(root.string("id").orEmpty(), seats, currency)
        }
    }
}

/** The bids ("bid") one buyer [seat] made. */
data class SeatBid(val bids: List<Bid>, val seat: String? = null)

/**
 * One bid: its [price] (CPM, in [currency]), the creative HTML ([markup], "adm"), the advertiser
 * domains, and the win ("nurl") and loss ("lurl") notice URLs when the bidder gives them.
 */
data class Bid(
    val id: String,
    val impId: String,
    val price: Double,
    val markup: String,
    val adomain: List<String>?,
    val winNotice: String?,
    val lossNotice: String?,
    val currency: String,
) {
    companion object {
        internal fun from(bid: JsonObject, currency: String) = Bid(
            id = bid.string("id").orEmpty(),
            impId = bid.string("impid").orEmpty(),
            price = bid["price"]!!.jsonPrimitive.double,
            markup = requireNotNull(bid.string("adm")) { "Bid without markup" },
            adomain = (bid["adomain"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull },
            winNotice = bid.string("nurl"),
            lossNotice = bid.string("lurl"),
            currency = currency,
        )
    }
}

private fun JsonObject.string(key: String): String? = (this[key] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull
