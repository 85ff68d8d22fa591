// Stand-in for the AppLovin MAX SDK: a banner/leader/MREC view that never fills.
package com.applovin.mediation.ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    /** Like the SDK's context-free constructor, the view is made on the SDK's application context. */
    public MaxAdView(String adUnitId, MaxAdFormat adFormat) {
        super(AppLovinSdk.applicationContext());
        this.adUnitId = adUnitId;
    }

    public void setExtraParameter(String key, String value) {
    }

    public void stopAutoRefresh() {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /** Answers "no fill" through the listener's onAdLoadFailed. */
    public void loadAd() {
        MaxErrorCode.postNoFill(adUnitId, listener);
    }

    public void destroy() {
        listener = null;
    }
}
