package app.payment2

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import app.coroutines.CoroutineScopes
import app.tasks2.DialogClickListener
import com.bumptech.glide.d_2
import com.zendavia.sdk.features.payment.revenuecat.RevenueCatPaywallActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.unity3d.scar.adapter.common.i_2
import kotlinx.coroutines.CoroutineScope

class PaywallLauncher {

    val coroutineScope: CoroutineScope = CoroutineScopes.scope
    val configSource: i_2 = PaymentConfigSource.factory.get()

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
        if (d_2.w(activity)) {
            activity.startActivity(
                Intent(
                    activity,
                    RevenueCatPaywallActivity::class.java
                ).putExtra(
                    RevenueCatPaywallActivity.f,
                    fromSplashScreen
                ).putExtra(
                    RevenueCatPaywallActivity.g,
                    manualStart
                ).putExtra(
                    RevenueCatPaywallActivity.h,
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
}
