// Stand-in for the AppLovin MAX SDK: error codes, and the "no fill" error every stand-in load answers.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }

    /** The error a stand-in load reports: no ad to serve. */
    static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }
        };
    }

    /** Reports "no fill" to listener on the main thread, as the SDK answers a load. */
    public static void postNoFill(final String adUnitId, final MaxAdListener listener) {
        if (listener == null) return;
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> listener.onAdLoadFailed(adUnitId, noFill()));
    }

    /** Reports "no fill" to a native ad listener on the main thread. */
    public static void postNoFill(final String adUnitId, final com.applovin.mediation.nativeAds.MaxNativeAdListener listener) {
        if (listener == null) return;
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> listener.onNativeAdLoadFailed(adUnitId, noFill()));
    }
}
