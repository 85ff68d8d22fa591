// Stand-in for Meta Audience Network's internal banner-parent interface; the SDK does not run here.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
