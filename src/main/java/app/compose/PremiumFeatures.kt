/*
 * Two independent helpers for the offer page: a composable that hides the system bars only while
 * it stays composed, and a loader that pairs two parallel resource arrays into the feature list
 * PaywallViewModel publishes when constructed.
 */
package app.compose

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.view.View
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import offer.OfferFeature

// Hides the system bars while this is in the composition and shows them again when it leaves.
@JvmName("ApplyStatusBarStyle")
@Composable
fun fillTrapIfUninitialized() {
    val view: View = LocalView.current
    val activity: Activity = LocalActivity.current as Activity
    // The Unit key runs this once on entering composition rather than on each recomposition, and
    // the captured controller restores the bars on leaving.
    DisposableEffect(Unit) {
        val controller = WindowCompat.getInsetsController(activity.window, view)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        onDispose {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}

fun loadFeatures(context: Application): ArrayList<OfferFeature> {
    val resources: Resources = context.resources
    val premiumOnly: IntArray = resources.getIntArray(R.array.jedy_apps_sdk_feature_premium_only)
    val titles: Array<String> = resources.getStringArray(R.array.jedy_apps_sdk_feature_titles)
    // Unequal arrays are cut to the shorter one: five titles with four flags give four features.
    val size: Int = Math.min(premiumOnly.size, titles.size)
    val features: ArrayList<OfferFeature> = ArrayList(size)

    for (i in 0 until size) {
        // Titles and flags pair by index; only a flag of exactly 1 marks a feature premium-only.
        features.add(OfferFeature(titles[i], premiumOnly[i] == 1))
    }

    return features
}
