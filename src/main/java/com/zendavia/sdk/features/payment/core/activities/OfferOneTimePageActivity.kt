package com.zendavia.sdk.features.payment.core.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsManager
import app.onboarding.ProviderFactory
import app.offer.AppViewModelFactory
import app.offer.PurchaseViewModel
import app.offer3.OneTimeOfferCollector
import kotlinx.coroutines.launch

/**
 * Compose host for the one-time paywall. The view model is scoped to this activity, so it survives
 * configuration changes.
 */
class OfferOneTimePageActivity : AppCompatActivity() {

    val viewModel: PurchaseViewModel by viewModels { AppViewModelFactory(application) }

    private val providerPrimary = lazy { ProviderFactory.lazyProviderPrimary.value }
    private val providerSecondary = lazy { ProviderFactory.lazyProviderSecondary.value }

    // Shared singleton, created on first use under the companion's lock
    private val sharedInstance: AnalyticsManager =
        AnalyticsManager.instance ?: synchronized(AnalyticsManager) {
            // Checked again inside the lock so that a thread which waited on it reuses the
            // instance instead of creating a second one.
            AnalyticsManager.instance ?: AnalyticsManager().also { AnalyticsManager.instance = it }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installs the window's decor view before the activity is created
        window.decorView
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            PaywallScreen(viewModel = viewModel)
        }
        // The end of the offer's countdown closes the page as its close button does.
        lifecycleScope.launch { OneTimeOfferCollector(this@OfferOneTimePageActivity).collect() }
    }

    companion object {
        const val TAG = "OfferOneTimePageActivity"

        /**
         * Prefixed with this class name, so it differs from the same-suffix keys of the other
         * paywall activities.
         */
        val EXTRA_FROM_SPLASH_SCREEN = OfferOneTimePageActivity::class.java.name + ".ARG_FROM_SPLASH_SCREEN"
    }
}
