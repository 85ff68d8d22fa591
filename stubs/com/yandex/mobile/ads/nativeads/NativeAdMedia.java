// Stand-in for the Yandex Mobile Ads SDK: the media asset of a native ad.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdMedia {
    float getAspectRatio();
}
