/*
 * Tests the speed tracker screen. It covers km/h readings from simulated GPS fixes, the tracking
 * switch, the speed limit dialog saved as a float, and the over-limit alarm with its looping sound
 * and single dialog. It also covers the denied-permission path and switch states that survive a
 * restart. drive is the shared input: it advances a private clock so each fix is newer than the
 * last, feeds the fix to the screen's LocationManager shadow, and idles the main looper so
 * listeners update the views before assertions. Tests that need location call grant before turning
 * tracking on.
 */
package com.app.mirrorlink.ui.activities.more

import ads.SettledStore
import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.mirrorlink.ui.activities.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Track speed screen: speed from location fixes, tracking switch, speed limit and alarm. */
@RunWith(RobolectricTestRunner::class)
class TrackSpeedActivityTest {
    @get:Rule val store = SettledStore()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a running offset in nanoseconds added to each fix's elapsedRealtimeNanos, and it
     * only ever grows.
     */
    private var fixes = 0L

    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    private fun open() = Robolectric.buildActivity(TrackSpeedActivity::class.java).setup().get()

    /**
     * Feeds [screen]'s GPS provider one fix at [metresPerSecond], 3 s after the last (past the 2 s
     * request interval). Robolectric keeps one LocationManager per context, so it is the screen's.
     */
    private fun drive(screen: TrackSpeedActivity, metresPerSecond: Float) {
        // 3_000_000_000 ns is 3 s per fix.
        fixes += 3_000_000_000L
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            // Only speed matters here, so every fix uses the same position.
            latitude = 48.85; longitude = 2.35; speed = metresPerSecond
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() + fixes
        }
        shadowOf(screen.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** An alert dialog's button hands its click to the listener through the main looper. */
    private fun clickOk(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeTileZeroOpensTrackerThatShowsEachFixInKmhUntilSwitchedOff() {
        grant()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The first action button on home is the tile that opens the tracker.
        home.binding.actionButton0.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TrackSpeedActivity::class.java.name, opened.component!!.className)
        // The tracker is built from the intent that home started, as it would be on a device.
        val screen = Robolectric.buildActivity(TrackSpeedActivity::class.java, opened).setup().get()
        val b = screen.binding
        b.switchLocationTracking.performClick()
        assertEquals("Tracking enabled", toast())
        drive(screen, 10.2f)
        // 10.2 m/s × 3.6 = 36.72 km/h, shown as 36. The fractional part is dropped, not rounded.
        assertEquals("Speed: 36 km/h", b.textSpeed.text.toString())
        drive(screen, 25.5f)
        // 25.5 × 3.6 = 91.8 is shown as 91, which confirms truncation.
        assertEquals("Speed: 91 km/h", b.textSpeed.text.toString())

        b.switchLocationTracking.performClick()
        assertEquals("Tracking disabled", toast())
        drive(screen, 5f)
        // Once tracking is off, a 5 m/s fix (18 km/h) leaves the last reading unchanged.
        assertEquals("Speed: 91 km/h", b.textSpeed.text.toString())
    }

    @Test
    fun speedLimitDialogSetsANumberAndRejectsOtherText() {
        val screen = open()
        screen.binding.btnSpeedDetail.performClick()
        var field = editTextOf(latestDialog())
        // The dialog opens showing the default limit of 50.
        assertEquals("50", field.text.toString())
        field.setText("80.5")
        clickOk(latestDialog())
        assertEquals("Speed limit updated", toast())
        assertEquals("80.5", screen.binding.editTextNumberSigned.text.toString())
        // The limit is stored as a float under "speedLimit".
        assertEquals(80.5f, screen.prefs.getFloat("speedLimit", 0f))

        screen.binding.btnSpeedDetail.performClick()
        field = editTextOf(latestDialog())
        // With the limit at 80.5, the dialog field shows only the whole part, 80, while the
        // screen's own field keeps "80.5".
        assertEquals("80", field.text.toString())
        field.setText("fast")
        clickOk(latestDialog())
        assertEquals("Invalid input", toast())
        // Non-numeric text leaves the stored limit and the screen's field unchanged, and the
        // dialog still closes.
        assertEquals(80.5f, screen.speedLimit)
        assertEquals("80.5", screen.binding.editTextNumberSigned.text.toString())
        assertFalse(latestDialog().isShowing)
    }

    private fun editTextOf(dialog: AlertDialog) =
        dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText

    @Test
    fun alarmOverTheLimitLoopsTheSoundOnceUntilTheDialogsOk() {
        grant()
        val players = mutableListOf<MediaPlayer>()
        // Default media info lets any sound source prepare. The create listener collects every
        // MediaPlayer the screen makes.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val screen = open()
        val b = screen.binding
        // The alarm is switched on before tracking, so the first fixes are already checked against
        // the limit.
        b.switchSpeedAlarm.performClick()
        b.switchLocationTracking.performClick()
        drive(screen, 13f) // 46.8 km/h, under the default 50
        assertTrue(players.isEmpty())
        assertNull(ShadowDialog.getLatestDialog())

        drive(screen, 15f) // 54 km/h
        drive(screen, 16f) // still over: the raised alert is not raised again
        // single() shows that two over-limit fixes in a row created just one player.
        val player = players.single()
        assertTrue(player.isPlaying && player.isLooping)
        val dialog = latestDialog()
        assertEquals("Speed limit exceeded", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals("You are exceeding the speed limit of 50 km/h. Please slow down.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text)
        drive(screen, 13f) // under the limit while the alert is still open
        drive(screen, 15f) // over again: no second alert or sound
        assertEquals(1, players.size)

        clickOk(dialog)
        // After Ok, the player reaches END, which means it was released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertFalse(dialog.isShowing)
        drive(screen, 15f)
        // Once the alert is closed, the next over-limit fix starts a new alert with a new player.
        assertEquals(2, players.size)
    }

    @Suppress("DEPRECATION")
    @Test
    fun deniedPermissionShowsTheMessageAndTurnsTrackingOff() {
        val screen = open()
        // Without a grant, turning on tracking records a permission request. The result is
        // delivered straight to onRequestPermissionsResult.
        screen.binding.switchLocationTracking.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Location permission denied", toast())
        // A denial turns the tracking switch back off.
        assertFalse(screen.binding.switchLocationTracking.isChecked)
    }

    @Test
    fun switchesSurviveARestartAndTrackingResumes() {
        grant()
        val first = Robolectric.buildActivity(TrackSpeedActivity::class.java).setup()
        first.get().binding.switchSpeedAlarm.performClick()
        first.get().binding.switchLocationTracking.performClick()
        // The first instance is fully torn down and the second gets no saved state, so the switch
        // states must come from storage.
        first.pause().stop().destroy()

        val screen = open()
        val b = screen.binding
        assertTrue(b.switchSpeedAlarm.isChecked && b.switchLocationTracking.isChecked)
        drive(screen, 10.2f)
        // Tracking resumes on the new instance without tapping the switch again.
        assertEquals("Speed: 36 km/h", b.textSpeed.text.toString())
    }
}
