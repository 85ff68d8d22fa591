// Stand-in for the Yandex Mobile Ads SDK: an app-open loader that never fills.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class AppOpenAdLoader {
    private AppOpenAdLoadListener listener;

    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    /** Answers "no fill" through the listener's onAdFailedToLoad. */
    public void loadAd(AdRequestConfiguration configuration) {
        final AppOpenAdLoadListener l = listener;
        if (l != null) AdRequestError.postNoFill(() -> l.onAdFailedToLoad(AdRequestError.noFill()));
    }
}
