// Stand-in for the AppLovin MAX SDK: a rewarded ad (one per ad unit id) that never fills.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which reports each paid impression through this listener, the listener is
     * dropped here.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /** Answers "no fill" through the listener's onAdLoadFailed. */
    public void loadAd() {
        MaxErrorCode.postNoFill(adUnitId, listener);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity) {
    }
}
