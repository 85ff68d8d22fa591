/*
 * Launch screen that switches its context to the saved language before the base activity uses it,
 * then hands startup to a coroutine. attachBaseContext reads "language" from the private
 * preferences, falling back to "en", makes it the default locale and wraps the context in a
 * configuration with that locale. onCreate then launches InitialSetupCoroutine with the shared
 * LaunchRouter instance on lifecycleScope, so the job is cancelled when the activity is destroyed.
 */
package com.app.mirrorlink.ui.activities.start

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.mirrorlink.app.BaseActivity
import app.start.StartActivityBindingInflater
import app.onboarding.LaunchRouter
import kotlinx.coroutines.launch
import app.launch.InitialSetupCoroutine
import app.launch.RouterController
import app.databinding.ActivityStartBinding
import java.util.Locale

class StartActivity : BaseActivity<ActivityStartBinding>(StartActivityBindingInflater) {
    override fun attachBaseContext(newBase: Context?) {
        // When newBase is null, let yields null and that null is passed to super unchanged.
        val context = newBase?.let {
            val prefs: SharedPreferences = newBase.getSharedPreferences("Mirror_Link_Pref", MODE_PRIVATE)
            val lang: String = prefs.getString("language", null) ?: "en"//Setting Default Language to "en"
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config: Configuration = newBase.resources.configuration
            config.setLocale(locale)
            newBase.createConfigurationContext(config)
        }
        super.attachBaseContext(context)
    }

    override fun getStatusBarAnchor(): View = binding.statusBarView
    override fun getNavigationBarAnchor(): View = binding.navigationBarView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val routerController: RouterController = LaunchRouter.instance
        lifecycleScope.launch(
            block = InitialSetupCoroutine(routerController, this, null),
        )
    }
}
