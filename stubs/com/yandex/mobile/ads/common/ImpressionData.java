// Stand-in for the Yandex Mobile Ads SDK: the impression-level revenue data (raw JSON).
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
