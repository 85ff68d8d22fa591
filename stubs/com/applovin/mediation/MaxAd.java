// Stand-in for the AppLovin MAX SDK: a served ad (never produced, since the stand-in never fills).
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getAdUnitId();
}
