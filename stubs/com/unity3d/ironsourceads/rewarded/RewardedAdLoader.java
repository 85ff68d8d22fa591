// Stand-in for the IronSource (LevelPlay) ads SDK's rewarded ad loader: the SDK does not run here, so a load request loads nothing (no fill).
package com.unity3d.ironsourceads.rewarded;

import com.ironsource.xb_2;

public final class RewardedAdLoader {
    private RewardedAdLoader() {
    }

    /** Runs the load [request]; the stand-in loads nothing. */
    public static void b(xb_2 request) {
    }
}
