/*
 * Tests the home screen: how the device name is formatted, where each tile goes and which
 * analytics event it logs, and the runtime-permission prompts in front of the location and media
 * tiles. click taps a view, lets ScreenRig settle queued work and returns the next started intent,
 * or null if nothing started. answer checks that an intent is the system permission request for
 * the given names, then replies with the given results as the system would. dialogButton presses a
 * button on the newest AlertDialog. Permission grants and rationale flags are set on Robolectric's
 * shadows before the taps they should affect.
 */
package com.app.mirrorlink.ui.activities.home

import ads.SettledStore
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.mirrorlink.ui.activities.ScreenRig
import com.app.mirrorlink.ui.activities.ScreenRig.idle
import com.app.mirrorlink.ui.activities.SupportedDevicesActivity
import com.app.mirrorlink.ui.activities.images.ImageActivity
import com.app.mirrorlink.ui.activities.more.DailyTipActivity
import com.app.mirrorlink.ui.activities.more.SettingActivity
import com.app.mirrorlink.ui.activities.more.TrackSpeedActivity
import com.app.mirrorlink.ui.activities.more.fuel.FuelChartActivity
import com.app.mirrorlink.ui.activities.videos.VideoActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Home: the device name, every tile, and the permission paths in front of the tiles. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule val store = SettledStore()

    private val app = RuntimeEnvironment.getApplication()
    private val fine = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * The media tiles request both permissions together in this order, and answer compares the
     * list in order.
     */
    private val media = listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    /**
     * This extra carries the permission names, both in the request intent and in the reply that
     * answer builds.
     */
    private val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

    private fun launch() = ScreenRig.launch(HomeActivity::class.java)

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call sees only
     * starts after the previous call.
     */
    private fun HomeActivity.click(id: Int): Intent? {
        findViewById<android.view.View>(id).performClick()
        idle()
        return shadowOf(this).nextStartedActivity
    }

    /**
     * The cast fails if the newest dialog is not an AlertDialog. The idle lets the button's
     * listener run.
     */
    private fun dialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    /** Checks that [prompt] is the system prompt for [permissions] and answers it as the system does. */
    private fun HomeActivity.answer(prompt: Intent?, permissions: List<String>, vararg results: Int) {
        // A runtime permission request shows up as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", prompt?.action)
        assertEquals(permissions, prompt!!.getStringArrayExtra(names)!!.toList())
        val answer = Intent().putExtra(names, permissions.toTypedArray())
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
        // The reply goes back as the result for the same request intent, with a result code
        // carried by each entry in results.
        shadowOf(this).receiveResult(prompt, Activity.RESULT_OK, answer)
        idle()
    }

    @Test
    fun deviceNameShowsManufacturerAndModelAsFormatted() {
        ShadowBuild.setManufacturer("google")
        ShadowBuild.setModel("Pixel 8")
        // "google" with "Pixel 8" becomes "Google Pixel 8": the manufacturer is capitalised and
        // the model is appended.
        assertEquals("Google Pixel 8", launch().findViewById<TextView>(R.id.deviceName).text.toString())
        // A model that already starts with the manufacturer is shown alone.
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setModel("samsung SM-S911B")
        // The first letter is still capitalised when the model is shown alone: "samsung SM-S911B"
        // becomes "Samsung SM-S911B".
        assertEquals("Samsung SM-S911B", launch().findViewById<TextView>(R.id.deviceName).text.toString())
    }

    @Test
    fun eachTileOpensItsScreenAndLogsItsEvent() {
        // Granting every permission up front lets the location and media tiles open their screens
        // without a prompt.
        shadowOf(app).grantPermissions(fine, *media.toTypedArray())
        val home = launch()
        for ((id, screen, event) in listOf(
            Triple(R.id.speedometer, TrackSpeedActivity::class.java, "tracker"),
            Triple(R.id.tips, FuelChartActivity::class.java, "tips"),
            Triple(R.id.settings, SettingActivity::class.java, "settings"),
            Triple(R.id.photos, ImageActivity::class.java, "photos"),
            Triple(R.id.videos, VideoActivity::class.java, "videos"),
            Triple(R.id.supportedCars, SupportedDevicesActivity::class.java, "supported_cars"),
            Triple(R.id.help, DailyTipActivity::class.java, "help"),
        )) {
            assertEquals(screen.name, home.click(id)?.component?.className)
            // Logs build up across iterations, so each event only has to appear somewhere with the
            // "home_activity_<event>_click" name.
            assertTrue(event, ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event home_activity_${event}_click ") })
        }
        // The offer page opens once the payment config has been read, at once or off the main thread.
        val offer = home.click(R.id.btn_premium) ?: ScreenRig.await { shadowOf(home).nextStartedActivity }
        assertEquals(OfferPageActivity::class.java.name, offer?.component?.className)
    }

    @Test
    fun mirrorTileOpensCastSettingsOrToastsWhenTheDeviceHasNone() {
        val home = launch()
        // The first tap resolves normally. Once checkActivities is on, the same tap starts nothing
        // and only toasts.
        assertEquals(Settings.ACTION_CAST_SETTINGS, home.click(R.id.mirror)?.action)
        shadowOf(app).checkActivities(true)
        assertNull(home.click(R.id.mirror))
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun trackerTileWithoutLocationAsksForItWithRationaleFirstWhenDue() {
        val home = launch()
        // Without the location permission, the tap yields the permission request rather than the
        // tracker screen.
        val prompt = home.click(R.id.speedometer)
        // The grant comes before the answer, so the permission state agrees with the reported 0,
        // which is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(fine)
        home.answer(prompt, listOf(fine), 0)
        assertEquals(home.getString(R.string.location_permission_granted), ShadowToast.getTextOfLatestToast())
        // A grant only toasts, and the tracker does not open until the tile is tapped again.
        assertNull(shadowOf(home).nextStartedActivity)

        // With a rationale due the dialog comes first, and only its Ok asks the system.
        shadowOf(app).denyPermissions(fine)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(fine, true)
        // When a rationale is due, the tap starts nothing and shows a dialog instead.
        assertNull(home.click(R.id.speedometer))
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // The request intent appears only after Ok. It is answered with -1, which is
        // PERMISSION_DENIED.
        home.answer(shadowOf(home).nextStartedActivity, listOf(fine), -1)
        assertEquals(home.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deniedMediaPermissionShowsPermissionsRequiredDialog() {
        val home = launch()
        // Both media permissions are denied, which leads to the "Permissions Required" dialog.
        home.answer(home.click(R.id.photos), media, -1, -1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Permissions Required", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        val settings = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent points at this app's own details page through a "package" URI.
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        assertFalse(dialog.isShowing)

        // The videos tile uses the same permissions and dialog. Its negative button closes the
        // dialog and starts nothing.
        home.answer(home.click(R.id.videos), media, -1, -1)
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second.isShowing)
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(second.isShowing)
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
