// Stand-in for Google Mobile Ads: the response of a loaded ad (never produced here).
package com.google.android.gms.ads;

public final class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }
}
