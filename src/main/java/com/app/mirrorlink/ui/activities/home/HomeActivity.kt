/*
 * Runs the home screen: a display ad, the device name, a tips image and nine buttons with
 * HomeClickListener handlers. It also posts a Runnable to run 30 seconds after creation and
 * launches a HomeResumeTask coroutine on each resume. Storage access follows one path.
 * requestStoragePermissions asks for the legacy or media pair depending on API level, and
 * onRequestPermissionsResult reacts to the answer and rewrites permissionsGranted. If the denied
 * permissions leave that flag false, a non-cancelable dialog with SettingsDialogListener buttons
 * is shown.
 */
package com.app.mirrorlink.ui.activities.home

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.core.app.ActivityCompat as ActivityPermissions
import ads.AdManager
import com.app.mirrorlink.app.BaseActivity
import com.bumptech.glide.Glide
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import androidx.core.content.ContextCompat as ContextPermissions
import databinding.ActivityHomeBinding
import androidx.appcompat.app.AlertDialog
import app.ui.HomeClickListener
import app.ui.SettingsDialogListener
import kotlinx.coroutines.launch
import app.onboarding.AppInitializer
import app.dispatch.DispatchingCallback as HomeResultCallback
import tasks.HomeResumeTask
import text.TextFormat
import java.util.UUID

open class HomeActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {
    /**
     * Asked for below API 33; from API 33 on, mediaPermissions is used instead.
     */
    val legacyStoragePermissions: Array<String> = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
    )
    val mediaPermissions: Array<String> = arrayOf(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO",
    )
    /**
     * Set true by requestStoragePermissions when no request is needed, and rewritten by
     * onRequestPermissionsResult from the last permission it checks.
     */
    @JvmField var permissionsGranted = false
    /**
     * Registered as a field initializer, so the launcher exists from construction, before the
     * activity reaches STARTED; registerForActivityResult throws IllegalStateException if called
     * after that point.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), HomeResultCallback(this, 25) as ActivityResultCallback<Boolean>)

    final override fun getStatusBarAnchor(): View {
        return binding.appbar
    }

    final override fun getNavigationBarAnchor(): View {
        return binding.bottom
    }

    final override val isEdgeToEdgeEnabled: Boolean get() {
        return false
    }

    fun requestStoragePermissions() {
        // && binds tighter than ||. A request is made only when both legacy permissions are
        // denied below API 33, or both media permissions are denied on API 33 and up. Granting
        // either one of a pair counts for that pair.
        if (Build.VERSION.SDK_INT < 33 && ContextPermissions.checkSelfPermission(
                this,
                "android.permission.WRITE_EXTERNAL_STORAGE",
            ) != PackageManager.PERMISSION_GRANTED && ContextPermissions.checkSelfPermission(
                this,
                "android.permission.READ_EXTERNAL_STORAGE",
            ) != PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= 33 && ContextPermissions.checkSelfPermission(
                this,
                "android.permission.READ_MEDIA_IMAGES",
            ) != PackageManager.PERMISSION_GRANTED && ContextPermissions.checkSelfPermission(
                this,
                "android.permission.READ_MEDIA_VIDEO",
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= 33) {
                // Both branches use request code 2, and the answer arrives in
                // onRequestPermissionsResult.
                ActivityPermissions.requestPermissions(this, mediaPermissions, 2)
            } else {
                ActivityPermissions.requestPermissions(this, legacyStoragePermissions, 2)
            }
            return
        }
        // Reached only when the pair for this API level is not fully denied.
        permissionsGranted = true
    }

    final override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val handler = Handler(mainLooper)
        // postDelayed runs this Runnable on the main thread 30000 ms (30 seconds) after onCreate.
        handler.postDelayed(com.revenuecat.purchases.common.a_2(this, 16), 30000L)
        AdManager.showDisplayAd(
            AppInitializer.getCoreServices(),
            this,
            binding.adContainer,
            this,
            "Large_Bidder_AdUnits",
            "home_activity_create",
            48,
        )
        val deviceName = binding.deviceName
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive here. E.g. MANUFACTURER "Google" and MODEL "Pixel 7" do not
        // match, giving the capitalized manufacturer plus " Pixel 7"; a model that already begins
        // with the exact manufacturer string is shown alone after capitalizing.
        deviceName.text = if (model.startsWith(manufacturer, false)) {
            TextFormat.capitalize(model)
        } else {
            TextFormat.capitalize(manufacturer) + " " + model
        }
        binding.actionButton3.setOnClickListener(HomeClickListener(this, 3))
        binding.actionButton4.setOnClickListener(HomeClickListener(this, 4))

        // Tips image; Glide keys it per app version and night mode.
        Glide.with(this).load(R.drawable.tips).into(binding.tipsImage)

        binding.actionButton5.setOnClickListener(HomeClickListener(this, 5))
        binding.actionButton6.setOnClickListener(HomeClickListener(this, 6))
        binding.actionButton7.setOnClickListener(HomeClickListener(this, 7))
        binding.actionButton8.setOnClickListener(HomeClickListener(this, 8))
        binding.actionButton0.setOnClickListener(HomeClickListener(this, 0))
        binding.actionButton1.setOnClickListener(HomeClickListener(this, 1))
        binding.actionButton2.setOnClickListener(HomeClickListener(this, 2))
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first non-granted result does any work, and the method then returns. If every
        // result is granted, or either array is empty, nothing changes.
        var showdialog: Boolean
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    showdialog = false
                    // Each permission either triggers a new request with code 2 (when a rationale
                    // should be shown), sets permissionsGranted true (already granted), or sets it
                    // false and marks the dialog. Later permissions overwrite earlier ones. With
                    // IMAGES denied with no rationale and VIDEO granted, the flag ends true and no
                    // dialog appears. With IMAGES granted and VIDEO denied with no rationale, it
                    // ends false and the dialog shows.
                    for (permission in permissions) {
                        if (ActivityPermissions.shouldShowRequestPermissionRationale(this, permission)) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                // From API 33 the media pair is asked for again, not the array
                                // that was just answered.
                                ActivityPermissions.requestPermissions(this, mediaPermissions, 2)
                            } else {
                                ActivityPermissions.requestPermissions(this, permissions, 2)
                            }
                        } else if (ContextPermissions.checkSelfPermission(
                                this,
                                permission,
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionsGranted = true
                        } else {
                            permissionsGranted = false
                            showdialog = true
                        }
                    }
                    if (showdialog && !permissionsGranted) {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Permissions Required")
                        builder.setMessage("Please allow permission for storage.")
                        val positiveListener = SettingsDialogListener(this, 0)
                        builder.setPositiveButton("Ok", positiveListener)
                        val negativeListener = SettingsDialogListener(this, 1)
                        builder.setNegativeButton("Cancel", negativeListener)
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        builder.setCancelable(false)
                        builder.create().show()
                        permissionsGranted = false
                    }
                    return
                }
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        // lifecycleScope cancels this coroutine when the activity is destroyed; a new one starts
        // on every resume.
        lifecycleScope.launch(block = HomeResumeTask(this, null, 1))
    }

    companion object {
        /** Read by the tile and dialog listeners before they act; it holds no state. */
        const val INITIAL_VALUE = 0
    }
}
