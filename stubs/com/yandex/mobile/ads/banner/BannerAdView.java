// Stand-in for the Yandex Mobile Ads SDK: a banner view that never fills.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class BannerAdView extends FrameLayout {
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerAdSize adSize) {
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /** Answers "no fill" through the listener's onAdFailedToLoad. */
    public void loadAd(AdRequest request) {
        final BannerAdEventListener l = listener;
        if (l != null) AdRequestError.postNoFill(() -> l.onAdFailedToLoad(AdRequestError.noFill()));
    }

    public void destroy() {
        listener = null;
    }
}
