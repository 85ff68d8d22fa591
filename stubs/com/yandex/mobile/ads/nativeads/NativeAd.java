// Stand-in for the Yandex Mobile Ads SDK: a loaded native ad (never produced, since the stand-in never fills).
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
    NativeAdAssets getAdAssets();

    void bindNativeAd(NativeAdViewBinder binder);
}
