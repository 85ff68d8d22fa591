package app.payment2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.coroutines.CoroutineScopes
import app.tasks2.DialogClickListener
import app.launch.DefaultInitialActivityNavigator
import com.zendavia.sdk.features.payment.revenuecat.RevenueCatPaywallActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import kotlinx.coroutines.CoroutineScope

class PaywallLauncher {

    val coroutineScope: CoroutineScope = CoroutineScopes.scope
    val configSource = PaymentConfigSource.factory.get()

    /**
     * Chooses between the caller's intent and the RevenueCat paywall. The RevenueCat intent copies
     * nothing from the given intent; its flags come from the arguments.
     */
    fun launchPaywall(
        activity: Activity,
        layoutId: Int?,
        fromSplashScreen: Boolean,
        manualStart: Boolean,
        intent: Intent,
        isOneTime: Boolean
    ) {
        // Only a layout id of 0 switches to the RevenueCat paywall.
        val layout = layoutId
        // A missing layout id counts as non-zero, so the caller's intent is opened.
        if (layout == null || layout != 0) {
            activity.startActivity(intent)
            return
        }

        // If this check fails, no paywall opens. The error dialog appears only on a manual start,
        // so automatic launches end silently.
        if (isOnline(activity)) {
            activity.startActivity(
                Intent(
                    activity,
                    RevenueCatPaywallActivity::class.java
                ).putExtra(
                    RevenueCatPaywallActivity.EXTRA_FROM_SPLASH_SCREEN,
                    fromSplashScreen
                ).putExtra(
                    RevenueCatPaywallActivity.EXTRA_MANUAL_START,
                    manualStart
                ).putExtra(
                    RevenueCatPaywallActivity.EXTRA_IS_ONE_TIME,
                    isOneTime
                )
            )
            return
        }

        if (manualStart) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.jedy_apps_sdk_connection_error_title)
                .setMessage(R.string.jedy_apps_sdk_connection_error_text)
                .setPositiveButton(R.string.jedy_apps_sdk_ok, DialogClickListener(3))
                .show()
        }
    }

    /**
     * Goes on after an offer page closed without back. From the splash the launch flow moves on to
     * the home activity. Otherwise the page closes, and with [useAlternate] the RevenueCat paywall
     * (for the one-time product when [isOneTime]) opens first as a manual start, so closing it
     * returns to the screen under the offer.
     */
    suspend fun showPaywall(activity: Activity, useAlternate: Boolean, fromSplashScreen: Boolean, isOneTime: Boolean) {
        if (fromSplashScreen) {
            DefaultInitialActivityNavigator().launchNextActivity(activity)
            return
        }
        if (useAlternate) {
            launchPaywall(activity, 0, false, true, Intent(), isOneTime)
        }
        activity.finish()
    }

    /** True when the active network reaches the internet; the RevenueCat paywall loads online. */
    private fun isOnline(context: Context): Boolean {
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
