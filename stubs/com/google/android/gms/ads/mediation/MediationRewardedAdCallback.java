// Stand-in for Google Mobile Ads mediation: the events a mediated rewarded ad reports back to the SDK.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward();

    void onVideoStart();

    void onVideoComplete();
}
