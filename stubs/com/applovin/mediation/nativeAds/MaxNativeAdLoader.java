// Stand-in for the AppLovin MAX SDK: a native ad loader that never fills.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /** Answers "no fill" through the listener's onNativeAdLoadFailed. */
    public void loadAd() {
        MaxErrorCode.postNoFill(adUnitId, listener);
    }

    /** No ad is ever served, so there is nothing to render. */
    public boolean render(MaxNativeAdView nativeAdView, MaxAd ad) {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
