// Stand-in for the Yandex Mobile Ads SDK: details of a loaded ad.
package com.yandex.mobile.ads.common;

public interface AdInfo {
    String getAdUnitId();

    /** The ad's impression data as raw JSON, or null. */
    String getData();
}
