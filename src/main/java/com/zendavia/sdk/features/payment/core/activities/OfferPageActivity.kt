/*
 * Shows a Compose paywall and decides which of its two offer buttons qualifies, then passes the
 * user on when the screen closes. The screen gets two suspend checks and a close callback. Both
 * checks read one remote config flag and the first-launch extra. The callback records the close on
 * the view model, then hands the intent's extras to the offer page controller. The companion's
 * checkOffer and loadOffer either start those same checks by hand with a fresh continuation frame
 * or return the result held by a frame that was already resumed.
 */
package com.zendavia.sdk.features.payment.core.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsManager
import app.onboarding.ProviderFactory
import config.RemoteConfigSource
import app.launch.OfferPageController
import app.compose.PaywallViewModel
import app.compose.PaywallViewModelFactory
import remoteconfig.RemoteConfigHelper
import app.offer3.OfferCheckContinuation
import app.offer3.OfferLoadContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OfferPageActivity : AppCompatActivity() {

    val viewModel: PaywallViewModel by viewModels { PaywallViewModelFactory(application) }

    private val providerPrimary = lazy { ProviderFactory.lazyProviderPrimary.value }
    /**
     * Both lazies look up their providers only on the first value read, so the factory calls
     * happen when the screen first checks eligibility or closes, not when the activity is built.
     */
    private val providerSecondary: Lazy<OfferPageController> =
        lazy { ProviderFactory.lazyProviderSecondary.value.provideOfferPageController() }
    private val providerTertiary: Lazy<RemoteConfigSource> =
        lazy { ProviderFactory.lazyProviderTertiary.value.provideRemoteConfigDataSource() }

    // Shared singleton, created on first use under the companion's lock
    private val sharedInstance: AnalyticsManager =
        AnalyticsManager.instance ?: synchronized(AnalyticsManager) {
            // The second check inside the lock makes a thread that waited on it take the instance
            // another thread just made, instead of creating a second one.
            AnalyticsManager.instance ?: AnalyticsManager().also { AnalyticsManager.instance = it }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installs the window's decor view before the activity is created
        window.decorView
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            NoActionPaywallScreen(
                viewModel = viewModel,
                trialButtonEligible = ::isEligibleForTrial,
                limitedOfferButtonEligible = ::isEligibleForLimitedOffer,
                openNextScreen = ::openNextScreen
            )
        }
    }

    /**
     * The close is recorded on the view model before the controller picks the next screen; missing
     * extras count as false.
     */
    private fun openNextScreen() {
        viewModel.onScreenClosed()
        providerSecondary.value.onOfferClosed(
            this,
            intent.getBooleanExtra(EXTRA_FROM_SPLASH_SCREEN, false),
            intent.getBooleanExtra(EXTRA_MANUAL_START, false),
        )
    }

    /**
     * True only when this is not a first launch and the remote flag is off, so it is always the
     * opposite of isEligibleForLimitedOffer and exactly one button qualifies. For example, first
     * launch true and flag false gives false here and true there.
     */
    private suspend fun isEligibleForTrial(): Boolean {
        val remoteConfig = providerTertiary.value
        val alwaysShow = RemoteConfigHelper.getBoolean(
            "always_show_try_limited_version_button",
            remoteConfig.values.get("always_show_try_limited_version_button", null)
        )
        return !(intent.getBooleanExtra(EXTRA_FIRST_LAUNCH, false) || alwaysShow)
    }

    private suspend fun isEligibleForLimitedOffer(): Boolean {
        val remoteConfig = providerTertiary.value
        val alwaysShow = RemoteConfigHelper.getBoolean(
            "always_show_try_limited_version_button",
            remoteConfig.values.get("always_show_try_limited_version_button", null)
        )
        return intent.getBooleanExtra(EXTRA_FIRST_LAUNCH, false) ||
                alwaysShow
    }

    companion object {
        const val TAG = "OfferPageActivity"

        val EXTRA_FIRST_LAUNCH = OfferPageActivity::class.java.name + ".ARG_FIRST_LAUNCH"
        val EXTRA_FROM_SPLASH_SCREEN = OfferPageActivity::class.java.name + ".ARG_FROM_SPLASH_SCREEN"
        val EXTRA_MANUAL_START = OfferPageActivity::class.java.name + ".ARG_MANUAL_START"

        /**
         * The free-trial check ([isEligibleForTrial]) in compiled form: it runs in an
         * [OfferCheckContinuation] frame, and a frame whose label carries the sign bit is a resumed
         * call that answers the result it was resumed with.
         */
        @JvmStatic
        fun checkOffer(activity: OfferPageActivity, continuation: Continuation<Any?>): Any? {
            // Subtracting Int.MIN_VALUE clears the sign bit, so a label of Int.MIN_VALUE + 1 goes
            // back to 1 before the stored result is returned.
            if (continuation is OfferCheckContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                return continuation.result
            }
            val frame = OfferCheckContinuation(activity, continuation)
            frame.label = 1
            // Returns the check's Boolean if it finishes without suspending, otherwise the
            // suspension marker.
            return activity::isEligibleForTrial.startCoroutineUninterceptedOrReturn(frame)
        }

        /**
         * The limited-offer check ([isEligibleForLimitedOffer]) in compiled form, in an
         * [OfferLoadContinuation] frame (resumed the same way as [checkOffer]).
         */
        @JvmStatic
        fun loadOffer(activity: OfferPageActivity, continuation: Continuation<Any?>): Any? {
            if (continuation is OfferLoadContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                return continuation.result
            }
            val frame = OfferLoadContinuation(activity, continuation)
            frame.label = 1
            return activity::isEligibleForLimitedOffer.startCoroutineUninterceptedOrReturn(frame)
        }
    }
}
