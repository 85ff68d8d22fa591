// Stand-in for the Verve HyBid SDK: a served ad's ids (never produced, since the stand-ins never fill).
package net.pubnative.lite.sdk.models;

public interface Ad {
    String getSessionId();

    String getCampaignId();

    String getConfigId();
}
