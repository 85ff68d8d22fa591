// Stand-in for Google Mobile Ads: the load failure every stand-in load answers (no fill).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    /** The SDK's error code for a request that succeeded but got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** No ad response info: nothing was loaded. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /** The error a stand-in load answers: no ad to serve. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }

    /** Runs the SDK's failure callback on the main thread, as the SDK answers a load. */
    public static void postNoFill(Runnable failureCallback) {
        new Handler(Looper.getMainLooper()).post(failureCallback);
    }
}
