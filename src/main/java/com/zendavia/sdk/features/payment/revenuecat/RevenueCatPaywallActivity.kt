/*
 * Opens a paywall through the view model's openRcPaywall and, when that paywall reports a result,
 * hands control to the offer page controller. The one-time extra chooses which paywall is asked
 * for. The splash and manual-start extras are passed on to the controller unchanged.
 */
package com.zendavia.sdk.features.payment.revenuecat

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.onboarding.ProviderFactory
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import kotlinx.coroutines.launch
import app.launch.OfferPageController
import app.payment.PaywallViewModel

class RevenueCatPaywallActivity : AppCompatActivity(),
    PaywallResultHandler {

    private val viewModel: PaywallViewModel by viewModels { PaywallViewModel.Factory }

    private val providerSecondary: Lazy<OfferPageController> =
        lazy { ProviderFactory.lazyProviderSecondary.value.provideOfferPageController() }

    /**
     * The result is not read: every result leads to the same onOfferClosed call, with the splash
     * and manual-start flags defaulting to false when absent.
     */
    override fun onActivityResult(result: PaywallResult) {
        providerSecondary.value.onOfferClosed(
            this,
            intent.getBooleanExtra(EXTRA_FROM_SPLASH_SCREEN, false),
            intent.getBooleanExtra(EXTRA_MANUAL_START, false),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isOneTime = intent.getBooleanExtra(EXTRA_IS_ONE_TIME, false)

        viewModel.apply {
            // Launched in the view model's scope, which is cancelled when the view model is
            // cleared, not when this activity alone is destroyed by a configuration change.
            viewModelScope.launch {
                openRcPaywall(
                    context = this@RevenueCatPaywallActivity,
                    resultHandler = this@RevenueCatPaywallActivity,
                    isOneTime = isOneTime
                )
            }
        }
    }

    companion object {
        @JvmField
        val EXTRA_FROM_SPLASH_SCREEN = RevenueCatPaywallActivity::class.java.name + ".ARG_FROM_SPLASH_SCREEN"
        val EXTRA_MANUAL_START = RevenueCatPaywallActivity::class.java.name + ".ARG_MANUAL_START"
        val EXTRA_IS_ONE_TIME = RevenueCatPaywallActivity::class.java.name + ".IS_ONE_TIME"
    }
}
