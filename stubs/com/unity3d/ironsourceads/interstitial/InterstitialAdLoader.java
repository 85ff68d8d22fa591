// Stand-in for the IronSource (LevelPlay) ads SDK's interstitial ad loader: the SDK does not run here, so a load request loads nothing (no fill).
package com.unity3d.ironsourceads.interstitial;

import com.ironsource.xb_2;

public final class InterstitialAdLoader {
    private InterstitialAdLoader() {
    }

    /** Runs the load [request]; the stand-in loads nothing. */
    public static void b(xb_2 request) {
    }
}
