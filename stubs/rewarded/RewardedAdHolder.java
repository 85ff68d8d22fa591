// Stand-in for a mediation adapter's rewarded-ad holder: the callback the reward is reported to.
package rewarded;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class RewardedAdHolder {
    public MediationRewardedAdCallback listener;
}
