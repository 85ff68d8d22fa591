/*
 * Base for view-binding screens. Before the activity receives its context, it switches the locale
 * to the language saved in preferences. On creation it optionally goes edge-to-edge, then inflates
 * and sets the binding. It then sets the look of the status and navigation bars through anchor
 * views that subclasses may supply. Bar appearance follows isTransparentBars, so a subclass's
 * anchors and that flag together decide how its bars look.
 */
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
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) : AppCompatActivity() {

    open fun getStatusBarAnchor(): View? = null
    open fun getNavigationBarAnchor(): View? = null

    /**
     * True for every screen except SupportedDevicesActivity, so that screen turns the light-bar
     * appearance off wherever it supplies an anchor.
     */
    open fun isTransparentBars(): Boolean = this !is SupportedDevicesActivity

    /** Screens that draw their own bars turn this off. */
    open val isEdgeToEdgeEnabled: Boolean = true

    lateinit var binding: VB

    override fun attachBaseContext(newBase: Context?) {
        val context = if (newBase != null) {
            val prefs = newBase.getSharedPreferences("Mirror_Link_Pref", MODE_PRIVATE)
            // Falls back to English when no language was saved. Locale.setDefault below changes
            // the JVM-wide default, not just this activity.
            val lang = prefs.getString("language", null) ?: "en"

            val locale = Locale(lang)
            Locale.setDefault(locale)

            val configuration = newBase.resources.configuration
            configuration.setLocale(locale)

            newBase.createConfigurationContext(configuration)
        } else {
            newBase
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isEdgeToEdgeEnabled) enableEdgeToEdge()
        // binding is lateinit, so subclasses may read it only after this super.onCreate has run.
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)


        // Handle Status Bar (Header) Anchor
        val headerAnchor = getStatusBarAnchor()
        if (headerAnchor != null) {
            val isTransparent = isTransparentBars()
            val activity = headerAnchor.context as? Activity
            if (activity != null) {
                val window: Window = activity.window
                // The controller picks its implementation by SDK level.
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isTransparent
                // The listener returns the insets unchanged, so the anchor applies no padding of
                // its own.
                ViewCompat.setOnApplyWindowInsetsListener(headerAnchor) { _, insets -> insets }
            }
        }

        // Handle Navigation Bar (Footer) Anchor
        val footerAnchor = getNavigationBarAnchor()
        // When both anchors are set, both bars get the same flag.
        if (footerAnchor != null) {
            val isTransparent = isTransparentBars()
            val activity = footerAnchor.context as? Activity
            if (activity != null) {
                val window: Window = activity.window
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = isTransparent
                ViewCompat.setOnApplyWindowInsetsListener(footerAnchor) { _, insets -> insets }
            }
        }

    }
}
