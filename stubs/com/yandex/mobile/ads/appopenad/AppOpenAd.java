// Stand-in for the Yandex Mobile Ads SDK: a loaded app-open ad (never produced, since the stand-in never fills).
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdInfo;

public interface AppOpenAd {
    AdInfo getInfo();

    void setAdEventListener(AppOpenAdEventListener listener);

    void show(Activity activity);
}
