// Stand-in for the Yandex Mobile Ads SDK: an interstitial loader that never fills.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    /** Answers "no fill" through the listener's onAdFailedToLoad. */
    public void loadAd(AdRequestConfiguration configuration) {
        final InterstitialAdLoadListener l = listener;
        if (l != null) AdRequestError.postNoFill(() -> l.onAdFailedToLoad(AdRequestError.noFill()));
    }
}
