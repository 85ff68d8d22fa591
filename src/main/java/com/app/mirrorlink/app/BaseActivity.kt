package com.app.mirrorlink.app

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.app.mirrorlink.ui.activities.SupportedDevicesActivity
import d.q_2
import m9.a_2
import ads.nativeview.c_2
import y4.a2_2
import y4.k0_2
import y4.y1_2
import y4.z1_2
import java.util.Locale

abstract class BaseActivity<VB : a_2>(private val bindingInflater: (LayoutInflater) -> VB) : AppCompatActivity() {

    open fun getStatusBarAnchor(): View? = null
    open fun getNavigationBarAnchor(): View? = null

    /**
     * Bars are transparent on every screen except SupportedDevicesActivity.
     */
    open fun isTransparentBars(): Boolean = this !is SupportedDevicesActivity

    lateinit var binding: VB

    override fun attachBaseContext(newBase: Context?) {
        val context = if (newBase != null) {
            val prefs = newBase.getSharedPreferences("Mirror_Link_Pref", MODE_PRIVATE)
            // The language falls back to "en" when no language has been saved.
            val lang = prefs.getString("language", null) ?: "en"

            val locale = Locale(lang)
            // This changes the process-wide default, not just this activity.
            Locale.setDefault(locale)

            val configuration = newBase.resources.configuration
            configuration.setLocale(locale)

            newBase.createConfigurationContext(configuration)
        } else {
            newBase
        }
        // The localized context must be passed here, before any resources load, so the views use
        // the saved language.
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        q_2.a(this)
        // Binding is only usable from here on, and reading it earlier throws.
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)


        // Handle Status Bar (Header) Anchor
        val headerAnchor = getStatusBarAnchor()
        if (headerAnchor != null) {
            val isTransparent = isTransparentBars()
            // If the anchor's context is not an Activity itself, for example a wrapper, bar
            // handling is skipped.
            val activity = headerAnchor.context as? Activity
            if (activity != null) {
                val window: Window = activity.window
                val keyboardController = c_2(activity.window.decorView)
                // One of three classes is chosen by SDK level: 35 and up, 30 to 34, or below 30.
                val sdk = Build.VERSION.SDK_INT
                (if (sdk >= 35) a2_2(window, keyboardController)
                else if (sdk >= 30) z1_2(window, keyboardController)
                else y1_2(window, keyboardController)).A(isTransparent)
                // The insets are handed back unchanged.
                k0_2.l(headerAnchor) { _, insets -> insets }
            }
        }

        // Handle Navigation Bar (Footer) Anchor
        val footerAnchor = getNavigationBarAnchor()
        // When both anchors are set, the same bar call runs a second time with the same flag.
        if (footerAnchor != null) {
            val isTransparent = isTransparentBars()
            val activity = footerAnchor.context as? Activity
            if (activity != null) {
                val window: Window = activity.window
                val keyboardController = c_2(activity.window.decorView)
                val sdk = Build.VERSION.SDK_INT
                (if (sdk >= 35) a2_2(window, keyboardController)
                else if (sdk >= 30) z1_2(window, keyboardController)
                else y1_2(window, keyboardController)).A(isTransparent)
                k0_2.l(footerAnchor) { _, insets -> insets }
            }
        }

    }
}
