package com.revenuecat.purchases.common

import app.launch.InAppReviewManager
import app.onboarding.AppInitializer
import com.app.mirrorlink.ui.activities.home.HomeActivity

/**
 * A delayed action on [target]; [kind] picks it. Kind 16 runs 30 s after HomeActivity is created
 * and asks for an app rating, which the review manager shows in the way its settings choose.
 */
class a_2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                val activity = target as HomeActivity
                // A screen that has already been left is not prompted.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    (AppInitializer.firebaseProvider.value as InAppReviewManager).showReview(activity, null, null)
                }
            }
        }
    }
}
