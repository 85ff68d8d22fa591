/*
 * Reads bidding configs through RemoteConfigHolder as the ad flows do, and through a local Source
 * whose asset text the test sets. The shipped Large_Bidder_AdUnits config must list its two
 * bidders and leave every other field at its BiddingConfig default. Broken or incomplete text fed
 * through Source must give null.
 */
package setup

import ads.SettledStore
import ads.await
import app.bidding.BidderConfig
import app.bidding.BiddingConfig
import app.bidding.BiddingConfigSerializer
import com.unity3d.scar.adapter.common.RemoteConfigSource
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A placement's bidding config as the ad flows read it (Remote Config, else its asset). */
@RunWith(RobolectricTestRunner::class)
class PlacementConfigTest {
    @get:Rule val store = SettledStore()

    /** Reads configs as the app does, with [json] as every placement's asset text. */
    @Suppress("UNCHECKED_CAST")
    private class Source(private val json: String) :
        RemoteConfigSource<BiddingConfig>(BiddingConfigSerializer as KSerializer<BiddingConfig>) {
        // Every key resolves to the same text, so the placement name has no effect on what is
        // parsed.
        override suspend fun readAssetFile(key: String) = json
        override fun handleResult(statusCode: String, message: String) {}
    }

    @Test
    fun shippedConfigParsesAndMissingFieldsTakeTheirDefaults() {
        val config = await { RemoteConfigHolder.getInstance().getConfig("Large_Bidder_AdUnits") }!!
        assertEquals(listOf("applovin", "yandex"), config.bidders.map { it.name })
        assertEquals(BidderConfig("applovin", "YOUR_APPLOVIN_BANNER_AD_UNIT_ID", "banner"), config.bidders[0])
        // Equality with a config built from the bidders alone proves every other field holds its
        // default.
        assertEquals(BiddingConfig(bidders = config.bidders), config)
    }

    @Test
    fun malformedOrMissingConfigGivesNone() {
        // Covers a bidder with only a name, truncated JSON and empty text. Each must come back
        // null, and the json serves as the failure message.
        for (json in listOf("""{"bidders": [{"name": "applovin"}]}""", "{bidders", "")) {
            assertNull(json, await { Source(json).getConfig("Broken_Bidder_AdUnits") })
        }
    }
}
