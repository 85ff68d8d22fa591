/*
 * Checks what reaches the analytics log and which settings the app reads: screens run under
 * Robolectric, and events come back from the FirebaseAnalytics log tag through events().
 * withSetting overrides one local property for a block and always restores it, so routing and
 * onboarding overrides do not leak into other tests. The user-group test clears the stored group,
 * computes the expected group from the app set id, and asserts that two assignments log the
 * property once. The remote-config test checks that route codes map to modes and that unset keys
 * give back the caller's default.
 */
package analytics

import ads.SettledStore
import ads.await
import ads.events
import ads.idleUntil
import android.view.View
import app.preferences.PreferencesStore
import app.usergroup.UserGroupAssigner
import app.usergroup.UserGroupState
import com.app.mirrorlink.ui.activities.home.HomeActivity
import com.app.mirrorlink.ui.activities.more.SettingActivity
import com.app.mirrorlink.ui.activities.more.language.LanguagesActivity
import com.google.android.gms.appset.AppSet
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import config.JedyProperties
import jm.AdUtils
import offer.RentaRiaMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import remoteconfig.RemoteConfigHelper
import rentaria.RentaRiaManager
import storage.UserGroupStore
import java.security.MessageDigest

/** Events reaching analytics, the user group, and remote config's defaults. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @get:Rule val store = SettledStore()

    /** Runs [block] with the local setting [key] set to [value] (the default remote config answers). */
    private fun <T> withSetting(key: String, value: String, block: () -> T): T {
        // The shared Properties instance, so a change here is seen by the code under test and has
        // to be undone afterwards.
        val properties = JedyProperties.getInstance().getProperties()
        val old = properties.getProperty(key)
        properties.setProperty(key, value)
        try {
            return block()
        } finally {
            // A key that was absent is removed rather than set, so it goes back to missing and the
            // code defaults apply again.
            if (old == null) properties.remove(key) else properties.setProperty(key, old)
        }
    }

    @Test
    fun homeTileClickIsLogged() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The click must both log exactly one settings event and start SettingActivity.
        home.findViewById<View>(R.id.settings).performClick()
        assertEquals(1, events("home_activity_settings_click").size)
        assertEquals(SettingActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun onboardingIsLoggedWhenItStartsAndOnceWhenHomeIsReached() {
        // Removes both onboarding flags, so the started and completed events can fire again in
        // this test.
        await { PreferencesStore(0).update { it.remove(PreferencesStore.ONBOARDING_STARTED); it.remove(PreferencesStore.ONBOARDING_COMPLETED) } }
        // Names LanguagesActivity as the onboarding screen, so building it counts as the
        // onboarding start.
        withSetting("onboarding_activity_class_name", LanguagesActivity::class.java.name) {
            Robolectric.buildActivity(LanguagesActivity::class.java).setup()
            assertTrue(idleUntil { events("onboarding_started").size == 1 })
            Robolectric.buildActivity(HomeActivity::class.java).setup()
            assertTrue(idleUntil { events("onboarding_completed").size == 1 })
            // A second home launch: idleUntil with a predicate that never holds just runs the
            // looper for 500 ms, and the completed count must stay at one.
            Robolectric.buildActivity(HomeActivity::class.java).setup()
            idleUntil(500) { false }
            assertEquals(1, events("onboarding_completed").size)
        }
    }

    @Test
    fun blockedEventsNeverReachTheBackEnd() {
        val analytics = AnalyticsManager.getInstance()
        // in_app_purchase is dropped whole, and ad_impression is dropped for adMob but kept for
        // applovin, so exactly one impression is logged.
        analytics.logEvent("in_app_purchase", "sku", "premium")
        analytics.logEvent("ad_impression", mapOf("ad_platform" to "adMob", "value" to 0.1), false)
        analytics.logEvent("ad_impression", mapOf("ad_platform" to "applovin", "value" to 0.1), false)
        assertTrue(events("in_app_purchase").isEmpty())
        assertEquals(1, events("ad_impression").count { "ad_platform=applovin" in it })
        assertEquals(1, events("ad_impression").size)
    }

    @Test
    fun userGroupIsAssignedOnceFromTheAppSetId() {
        val store = UserGroupStore(0)
        // The start assigns a group; drop it to watch an assignment from the beginning.
        idleUntil { await { store.getGroup() } != null }
        await { store.dataStore.update { it.remove(UserGroupStore.USER_GROUP) } }
        // Clears the log, so the user-property check below sees only the assignments made in this
        // test.
        ShadowLog.clear()
        val id = await { AppSet.getClient(AdUtils.getContext()).getAppSetIdInfo().result.id }
        // The first SHA-256 byte of the id, read unsigned as 0..255, then mod 10. For example,
        // byte 0xC8 = 200 gives group 0, and 0x2F = 47 gives 7.
        val expected = (MessageDigest.getInstance("SHA-256").digest(id.toByteArray())[0].toInt() and 0xFF) % 10

        // Two assignments in a row. The stored group must equal the computed one, and the log must
        // hold a single user_group line, so the second logs nothing.
        await { UserGroupAssigner(UserGroupState()).assign() }
        await { UserGroupAssigner(UserGroupState()).assign() }
        assertEquals(expected, await { store.getGroup() })
        assertEquals(listOf("user property user_group=$expected"),
            ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("user property") })
    }

    @Test
    fun remoteConfigAnswersTheDefaultsTheCodePasses() {
        val route = RentaRiaManager()
        // With the default route setting the mode is NONE.
        assertEquals(RentaRiaMode.NONE, await { route.fetchRentaRiaMode() })
        // A setting the properties file lacks takes the code's own default.
        assertEquals(3, await { route.maxOfferShows() })
        // Route code 3 maps to OFFER_ONLY. withSetting restores the old value before the next
        // assertion runs.
        assertEquals(RentaRiaMode.OFFER_ONLY, withSetting("app_launch_rout_mode", "3") { await { route.fetchRentaRiaMode() } })
        // An unknown route code falls back to no route.
        assertEquals(RentaRiaMode.NONE, withSetting("app_launch_rout_mode", "9") { await { route.fetchRentaRiaMode() } })
        // A string key that has no value set returns the caller's own default.
        assertEquals("fallback", await { RemoteConfigHelper.getString("onboarding_activity_class_name", "fallback") })
        assertTrue(await { RemoteConfigHelper.getBoolean("test_mode", true) })
    }
}
