// Stand-in for the Yandex Mobile Ads SDK: a loaded interstitial (never produced, since the stand-in never fills).
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdInfo;

public interface InterstitialAd {
    AdInfo getInfo();

    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}
