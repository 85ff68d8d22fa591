// Stand-in for the Yandex Mobile Ads SDK: a rewarded loader that never fills.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    /** Answers "no fill" through the listener's onAdFailedToLoad. */
    public void loadAd(AdRequestConfiguration configuration) {
        final RewardedAdLoadListener l = listener;
        if (l != null) AdRequestError.postNoFill(() -> l.onAdFailedToLoad(AdRequestError.noFill()));
    }
}
