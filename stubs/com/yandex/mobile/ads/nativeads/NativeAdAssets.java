// Stand-in for the Yandex Mobile Ads SDK: the assets of a native ad.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdAssets {
    boolean isFeedbackAvailable();

    String getSponsored();

    String getPrice();

    String getDomain();

    NativeAdMedia getMedia();

    String getWarning();
}
