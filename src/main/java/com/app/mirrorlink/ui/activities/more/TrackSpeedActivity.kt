/*
 * Speed-tracking screen: it reads fixes through the fused location client, shows the speed in km/h
 * and warns when it passes a stored limit. onCreate wires the buttons and switches, restores the
 * limit and both switch states from prefs, then asks for fine-location permission. A grant starts
 * updates only while isTrackingEnabled is set. startLocationTracking registers locationCallback
 * for a fix about every two seconds, onResume registers again while the tracking switch is on, and
 * onDestroy removes it. Each fix goes to TrackSpeedLocationCallback first, then updates the label,
 * saves the limit and may show a toast.
 */
package com.app.mirrorlink.ui.activities.more

import initializers.SharedPreferencesInitializer
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import databinding.ActivityTrackSpeedBinding
import app.ui.bindings.TrackSpeedBindingInflater
import more.TrackSpeedClickListener
import app.ui.bindings.TrackSpeedSwitchListener
import app.ui.bindings.TrackSpeedLocationCallback
import com.app.mirrorlink.app.BaseActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import ads.AdManager
import adloader.AdLoader

class TrackSpeedActivity : BaseActivity<ActivityTrackSpeedBinding>(TrackSpeedBindingInflater) {

    /**
     * Assigned in onCreate before startLocationTracking or onDestroy can read it.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /** Follows the tracking switch (TrackSpeedSwitchListener), so a granted permission starts tracking. */
    var isTrackingEnabled = false
    /**
     * Latch of the speed alarm: set while an over-limit alert is raised, cleared by its dialog or
     * by a reading back under the limit once the dialog is closed (TrackSpeedLocationCallback).
     */
    @set:JvmName("setTrackingLatch") // isTrackingEnabled's setter already has the JVM name setTrackingEnabled
    var trackingEnabled = false
    /** The open over-limit alert; the latch stays set while it shows. */
    var speedAlert: AlertDialog? = null
    /**
     * In km/h, the same unit as speedKmh in the callback; the 50 default is replaced from prefs in
     * onCreate.
     */
    var speedLimit = 50f
    /**
     * Created on first access, which is the speedLimit read in onCreate.
     */
    val prefs by lazy(SharedPreferencesInitializer(this, 12))

    override fun getStatusBarAnchor(): View? = binding.inHeader

    override fun getNavigationBarAnchor(): View? = binding.root

    override val isEdgeToEdgeEnabled=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnTitle.setOnClickListener(TrackSpeedClickListener(this,0))
        binding.btnSpeedDetail.setOnClickListener(TrackSpeedClickListener(this,1))
        binding.switchLocationTracking.setOnCheckedChangeListener(TrackSpeedSwitchListener(this,0))
        binding.switchSpeedAlarm.setOnCheckedChangeListener(TrackSpeedSwitchListener(this,1))

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The field shows only the integer part, so a stored 62.7 appears as "62".
        speedLimit = prefs.getFloat("speedLimit", 50f)
        binding.editTextNumberSigned.setText(speedLimit.toInt().toString())

        // The listeners are attached above, so restoring a true value fires
        // TrackSpeedSwitchListener just as a tap would, because the switch starts unchecked.
        binding.switchLocationTracking.isChecked = prefs.getBoolean("trackingEnabled", false)

        val isAlarmEnabled = prefs.getBoolean("alarmEnabled", false)
        binding.switchSpeedAlarm.isChecked = isAlarmEnabled
        // Registered in onCreate, before the activity is started, as registerForActivityResult
        // requires. A denial unchecks the tracking switch so the UI matches the missing
        // permission.
        val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                if (isTrackingEnabled) startLocationTracking()
            } else {
                binding.switchLocationTracking.isChecked = false
                Toast.makeText(this, getString(R.string.location_permission_denied), Toast.LENGTH_SHORT).show()
            }
        }
        // Launched on every onCreate, including recreation; when the permission is already held,
        // the result comes back granted without a dialog.
        requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)

        AdLoader.showAd(AdManager.getInstance(),this,binding.adplaceholder,this,
            "MREC_Bidder_AdUnits","track_speed_activity_create" ,48)

    }

    /**
     * Builds a high-accuracy request with a 2000 ms interval and delivers results on the main
     * looper, so the callback can update views directly. Without the permission it shows the toast
     * and registers nothing.
     */
    fun startLocationTracking() {
        Toast.makeText(this, getString(R.string.tracking_enabled), Toast.LENGTH_SHORT).show()

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {

            // Use Builder to create location request
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
                .build()

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {

                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    mainLooper)
            }

        }
    }

    /**
     * Initialised when the activity is constructed, so it already exists when onCreate or onResume
     * call startLocationTracking.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // The alarm (looping sound and the "speed limit exceeded" dialog) is
            // TrackSpeedLocationCallback's part; it gets every fix this callback gets.
            TrackSpeedLocationCallback(this@TrackSpeedActivity).onLocationResult(result)
            // Location speed is in m/s, and ×3.6 gives km/h: 15 m/s becomes 54 km/h. A missing
            // lastLocation counts as 0.
            val speedKmh = (result.lastLocation?.speed ?: 0f) * 3.6f
            binding.textSpeed.text = "Speed: ${speedKmh.toInt()} km/h"

            // Written on every fix, so the saved limit is whatever speedLimit holds at the latest
            // fix.
            prefs.edit().putFloat("speedLimit", speedLimit).apply()

            // Compares the unrounded value with a strict greater-than. With a limit of 50, 13.9
            // m/s gives 50.04 km/h: the label reads "50" and the toast still shows.
            if (binding.switchSpeedAlarm.isChecked && speedKmh > speedLimit) {
                Toast.makeText(this@TrackSpeedActivity, getString(R.string.speed_alert_exceeded), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Updates are removed only in onDestroy, so they keep arriving while the activity is
        // paused.
        if (binding.switchLocationTracking.isChecked) {
            startLocationTracking()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Only Float and Boolean values are written. Any other type leaves the editor empty, and apply
     * then commits nothing. apply writes asynchronously.
     */
    fun savePreference(value: Any, key: String) {
        val editor = prefs.edit()
        when (value) {
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
        }
        editor.apply()
    }
}
