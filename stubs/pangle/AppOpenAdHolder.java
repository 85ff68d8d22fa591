// Stand-in for a Pangle mediation adapter internal: a loaded app-open ad and the mediation callback its events go to.
package pangle;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class AppOpenAdHolder {
    public MediationAdCallback callback;
}
