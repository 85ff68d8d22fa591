package com.applovin.impl

import androidx.appcompat.app.AppCompatActivity
import app.launch.InAppReviewManager
import app.launch.TaskCompletionListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import adunits.FullScreenAdRef
import app.ads.AdState
import app.ads3.FullScreenAdManager

/**
 * Listeners R8 merged into one class (it placed the class in this package), chosen by [kind]:
 * 8 ends the request of an in-app review ([a] the review manager of the app, [b] the activity,
 * [c] the Play review manager, [d] the callback). A granted request launches the review flow, which
 * then ends in TaskCompletionListener; a refused one sends the user to the store page instead.
 * 4, 5 and 6 are the paid-event listeners of an AdMob app-open, rewarded and interstitial ad ([a] the
 * AdMob manager, [b] the ad source name, [c] the ad unit, [d] the cached AdState): each reports the
 * impression's revenue with the ad's price floor.
 */
@Suppress("UNCHECKED_CAST")
class p9_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val kind: Int,
) : OnCompleteListener<ReviewInfo>, OnPaidEventListener {

    /** valueMicros is in millionths of the currency unit: 1_250_000 becomes 1.25. */
    override fun onPaidEvent(adValue: AdValue) {
        val manager = a as FullScreenAdManager
        manager.settings.reportAdImpression(
            manager.getNetwork().networkName,
            b as String,
            c as FullScreenAdRef,
            adValue.currencyCode,
            adValue.valueMicros / 1_000_000.0,
            (d as AdState).priceFloor
        )
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        val manager = a as InAppReviewManager
        val activity = b as AppCompatActivity
        val onShown = (d as (() -> Any?)?)?.let { callback -> { callback(); Unit } }
        if (task.isSuccessful) {
            val listener = TaskCompletionListener(activity, manager, onShown)
            (c as com.google.android.play.core.review.b_2).manager.launchReviewFlow(activity, task.result)
                .addOnCompleteListener(listener)
                .addOnFailureListener(listener)
        } else {
            manager.showReviewFallback(activity, task.exception, onShown)
        }
    }
}
