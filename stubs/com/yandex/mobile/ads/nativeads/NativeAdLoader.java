// Stand-in for the Yandex Mobile Ads SDK: a native ad loader that never fills.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    /** Answers "no fill" through the listener's onAdFailedToLoad. */
    public void loadAd(NativeAdRequestConfiguration configuration) {
        final NativeAdLoadListener l = listener;
        if (l != null) AdRequestError.postNoFill(() -> l.onAdFailedToLoad(AdRequestError.noFill()));
    }
}
