// Stand-in for the Yandex Mobile Ads SDK: the error handed to the failed-to-show callbacks.
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
