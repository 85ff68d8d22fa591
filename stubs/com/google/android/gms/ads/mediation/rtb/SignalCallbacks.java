// Stand-in for Google Mobile Ads mediation: receives a bidding adapter's signal (bid token).
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError adError);
}
