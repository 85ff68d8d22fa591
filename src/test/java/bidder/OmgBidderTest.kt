/*
 * Runs the app's real-time bidder against an HTTP server on the loopback interface. The server
 * records every request and answers with the status and body held in answer. Before each test,
 * omg_bidder_url points at that server and the app starts; afterwards the setting is restored and
 * the server stopped. One test loads a whole screen and checks the rendered ad, the win notice and
 * the bid request's JSON. The other feeds three empty answers and expects no bid and a failure
 * event for each.
 */
package bidder

import ads.SettledStore
import ads.await
import ads.events
import ads.idleUntil
import ads.startApp
import android.view.View
import androidx.core.view.children
import app.bidding.BidderConfig
import app.bidding.BiddingConfig
import bidding.RealTimeBidder
import com.app.mirrorlink.ui.activities.SupportedDevicesActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.sun.net.httpserver.HttpServer
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import config.JedyProperties
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import setup.RemoteConfigHolder
import web.AdWebView

/** The OMG OpenRTB bidder against a bid server on this machine (the omg_bidder_url setting). */
@RunWith(RobolectricTestRunner::class)
class OmgBidderTest {
    @get:Rule val store = SettledStore()

    /**
     * Method with URI, and the body, in arrival order; copy-on-write because the server's handler
     * thread appends while the test thread reads.
     */
    private val received = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * Volatile so a value set on the test thread is seen by the handler thread; 204 with no body
     * is the no-bid default.
     */
    @Volatile private var answer = 204 to ""
    /**
     * Port 0 takes any free port, read back later from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            received += "${exchange.requestMethod} ${exchange.requestURI}" to exchange.requestBody.readBytes().decodeToString()
            val body = answer.second.toByteArray()
            // -1 tells HttpServer no body follows; otherwise the exact length is declared before
            // writing.
            exchange.sendResponseHeaders(answer.first, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val settings = JedyProperties.getInstance().getProperties()
    private val endpoint = settings.getProperty("omg_bidder_url")
    private val omg = BidderConfig("omg", "channel-7", "banner")

    @Before
    fun pointTheBidderAtTheServer() {
        // Set before startApp so the app's bidder reads the local server's address.
        settings.setProperty("omg_bidder_url", "http://${server.address.hostString}:${server.address.port}/")
        startApp()
    }

    @After
    fun stopTheServer() {
        settings.setProperty("omg_bidder_url", endpoint)
        server.stop(0)
    }

    @Test
    fun winningBidIsShownInTheScreensAdPlaceholder() {
        val win = "http://${server.address.hostString}:${server.address.port}/win?bid=b1"
        // One seat with one bid whose nurl points back at this server, so the win notice is
        // recorded in received.
        answer = 200 to """{"id":"r1","seatbid":[{"bid":[{"id":"b1","impid":"i1","price":0.5,"adm":"<p>Ad</p>","nurl":"$win"}]}]}"""
        @Suppress("UNCHECKED_CAST")
        val configs = RemoteConfigHolder.getInstance().cache as ConcurrentHashMap<String, BiddingConfig>
        configs["Large_Bidder_AdUnits"] = BiddingConfig(bidders = listOf(omg))
        try {
            val screen = Robolectric.buildActivity(SupportedDevicesActivity::class.java).setup()
            val placeholder = screen.get().findViewById<AdPlaceholder>(R.id.adContainer)
            assertTrue(idleUntil { placeholder.children.any { it is AdWebView } })
            val ad = placeholder.children.filterIsInstance<AdWebView>().single()
            assertEquals("<p>Ad</p>", shadowOf(ad).lastLoadDataWithBaseURL.data)
            // Once the ad view is added, the placeholder's first child is hidden.
            assertEquals(View.GONE, placeholder.getChildAt(0).visibility)
        } finally {
            configs.remove("Large_Bidder_AdUnits")
        }
        assertTrue(events("ad_loaded").single().contains("ad_platform=omg"))

        // The only bid wins the auction: its win notice goes to its URL.
        assertTrue(idleUntil { received.size == 2 })
        assertEquals("GET /win?bid=b1", received[1].first)
        val (route, body) = received[0]
        // The query carries the configured channel name; the account value comes from the app.
        assertEquals("POST /?channel=channel-7&account=8", route)
        val request = JSONObject(body)
        val size = request.getJSONArray("imp").getJSONObject(0).getJSONObject("banner").getJSONArray("format").getJSONObject(0)
        // The single banner format asks for a 300 by 50 ad.
        assertEquals(300 to 50, size.getInt("w") to size.getInt("h"))
        assertEquals(RuntimeEnvironment.getApplication().packageName, request.getJSONObject("app").getString("bundle"))
        for (key in listOf("id", "device", "user", "source", "regs")) assertTrue(key, request.has(key))
    }

    @Test
    fun noBidIsNoFill() {
        val context = RuntimeEnvironment.getApplication()
        // Three no-bid answers: 204 with no body, 200 with no body, and 200 with an empty seatbid
        // list.
        for (noBid in listOf(204 to "", 200 to "", 200 to """{"id":"r2","seatbid":[]}""")) {
            answer = noBid
            // await returns what loadBid gives; null is no fill.
            assertNull(await { RealTimeBidder.loadBid(context, omg, BiddingConfig(), "Omg_Test_AdUnits", "test") })
        }
        // Each of the three cases still sent exactly one request.
        assertEquals(3, received.size)
        assertEquals(3, events("ad_failed_to_load").count { "ad_platform=omg" in it })
    }
}
