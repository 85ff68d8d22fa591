/*
 * Drives the display-ad path through real screens under Robolectric and checks the placeholder
 * views and the analytics events read back from the log. Each test builds an activity, lets the
 * main looper run through idleUntil, and asserts on the shimmer, the placeholder's children and
 * the banner events. The no-fill test needs startApp to run first, because the start screen sets
 * up consent and the ad networks. The premium test sets premium before building its screen and
 * clears it in finally, because the SettledStore comment says later tests share the one store.
 */
package ads

import android.view.View
import ads.nativeview2.AppLovinNativeAdView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.app.mirrorlink.ui.activities.SupportedDevicesActivity
import com.app.mirrorlink.ui.activities.help.HelpActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The display ad a screen asks for on create (AdManager.showDisplayAd). */
@RunWith(RobolectricTestRunner::class)
class DisplayAdTest {
    @get:Rule val store = SettledStore()

    @Test
    fun noFillFromEveryNetworkClearsTheShimmerAndLeavesTheScreen() {
        // Runs the start screen first, so the ad networks are set up before Help is created and
        // asks for its ad.
        startApp()
        // Help asks for the medium-rectangle placement, whose config ships as an asset.
        val screen = Robolectric.buildActivity(HelpActivity::class.java).create().start().postCreate(null).resume()
        // Help's placeholder has id adView, while SupportedDevicesActivity's below uses
        // adContainer.
        val placeholder = screen.get().findViewById<AdPlaceholder>(R.id.adView)
        // The shimmer is taken as the placeholder's first child, and the cast throws if the layout
        // puts anything else there.
        val shimmer = placeholder.getChildAt(0) as ShimmerFrameLayout
        // The networks are asked and have not answered yet: the shimmer runs.
        assertTrue(idleUntil { shimmer.visibility == View.VISIBLE })
        assertTrue(shimmer.isShimmerStarted)
        // Keeps only banner-format events. Each entry is an event's params as text, so matching is
        // by substring, such as "ad_platform=yandex".
        val banners = { name: String -> events(name).filter { "ad_format=banner" in it } }
        // Both networks must have logged a request tagged with Help's create trigger. Only
        // presence is checked, not their order.
        for (network in listOf("applovin", "yandex")) {
            assertTrue(banners("ad_request").any { "ad_platform=$network" in it && "trigger_source=help_activity_create" in it })
        }

        // Waits for the shimmer to hide, once the networks have answered.
        assertTrue(idleUntil { shimmer.visibility == View.GONE })
        // Two failures, one for each network in the loop above.
        assertEquals(2, banners("ad_failed_to_load").size)
        assertTrue(events("ad_failed_state_set").any { "placement=MREC_Bidder_AdUnits" in it })
        // A single child left means only the shimmer is there and no ad view was added.
        assertEquals(1, placeholder.childCount)
        // A failed load must not close the screen.
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun premiumUserGetsNoAd() {
        // Set before the screen is built, so its create-time ad check already sees a premium user.
        setPremium(true)
        try {
            val screen = Robolectric.buildActivity(SupportedDevicesActivity::class.java).setup()
            val placeholder = screen.get().findViewById<AdPlaceholder>(R.id.adContainer)
            // The placeholder is hidden, and no loading state or request event may be logged at
            // all.
            assertTrue(idleUntil { placeholder.visibility == View.GONE })
            assertTrue(events("ad_loading_state_set").isEmpty())
            assertTrue(events("ad_request").isEmpty())
        } finally {
            setPremium(false)
        }
    }

    @Test
    fun appLovinNativeViewShowsOnlyTheRenderedCopyOfItsLayout() {
        // A stub ad with fixed revenue, network name and unit id, enough to build the native view
        // without a network.
        val ad = object : MaxAd {
            override fun getRevenue() = 0.0
            override fun getNetworkName() = "applovin"
            override fun getAdUnitId() = "unit"
        }
        val layout = R.layout.zendavia_native_custom_layout_type_3
        val view = AppLovinNativeAdView(RuntimeEnvironment.getApplication(), layout, ad, MaxNativeAdLoader("unit"))
        // Exactly one child, the rendered MaxNativeAdView, and not a second inflated copy of the
        // layout beside it.
        assertEquals(1, view.childCount)
        assertTrue(view.getChildAt(0) is MaxNativeAdView)
    }
}
