// Stand-in for the Yandex Mobile Ads SDK: a loaded rewarded ad (never produced, since the stand-in never fills).
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdInfo;

public interface RewardedAd {
    AdInfo getInfo();

    void setAdEventListener(RewardedAdEventListener listener);

    void show(Activity activity);
}
