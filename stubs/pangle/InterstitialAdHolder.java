// Stand-in for a Pangle mediation adapter internal: a loaded interstitial ad and the mediation callback its events go to.
package pangle;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class InterstitialAdHolder {
    public MediationAdCallback callback;
}
