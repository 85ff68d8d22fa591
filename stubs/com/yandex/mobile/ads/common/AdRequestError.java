// Stand-in for the Yandex Mobile Ads SDK: the error handed to the load-failed callbacks.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

public class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** The error every stand-in load answers: no ad to serve. */
    public static AdRequestError noFill() {
        return new AdRequestError(Code.NO_FILL, "Ad request completed successfully, but there are no ads available.");
    }

    /** Runs the SDK's failure callback on the main thread, as the SDK answers a load. */
    public static void postNoFill(Runnable failureCallback) {
        new Handler(Looper.getMainLooper()).post(failureCallback);
    }

    public static final class Code {
        public static final int NO_FILL = 4;

        private Code() {
        }
    }
}
