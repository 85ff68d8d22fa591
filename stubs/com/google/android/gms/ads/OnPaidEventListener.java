// Stand-in for Google Mobile Ads: the paid-event (impression revenue) listener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
