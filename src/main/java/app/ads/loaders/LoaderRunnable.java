/*
 * Defers one ad loader call until the runnable is run: kind 0 passes the stored xb_2 config to
 * BannerAdLoader.b, kind 1 to InterstitialAdLoader.b, and every other value, negative ones
 * included, to RewardedAdLoader.b.
 */
package app.ads.loaders;

import com.ironsource.xb_2;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class LoaderRunnable implements Runnable {
    public final xb_2 config;
    public final int kind;

    public LoaderRunnable(xb_2 config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BannerAdLoader.b(this.config);
                return;
            case 1:
                InterstitialAdLoader.b(this.config);
                return;
            default:
                RewardedAdLoader.b(this.config);
                return;
        }
    }
}
