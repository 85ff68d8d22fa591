// Stand-in for a Pangle mediation adapter internal: a loaded rewarded ad and the mediation callback its events go to.
package pangle;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class RewardedAdHolder {
    public MediationRewardedAdCallback callback;
}
