package kf

import app.ads.RewardedCallbacks
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref

/**
 * Listeners R8 merged into one class, chosen by [kind]. 11 is the reward listener of an AdMob
 * rewarded ad: [a] is the show's reward holder, which the dismissal callback reads, and [b] the
 * placement's RewardedCallbacks.
 */
class f_2(private val kind: Int, private val a: Any?, private val b: Any?) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (a as Ref.BooleanRef).element = true
        (b as RewardedCallbacks).onRewarded.invoke()
    }
}
