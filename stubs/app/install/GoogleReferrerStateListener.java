// Stand-in for the Singular SDK's Play install referrer connection listener: the service never answers OK here, so it reports no referrer.
package app.install;

import android.content.Context;
import app.tracking.GoogleReferrerListener;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class GoogleReferrerStateListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final GoogleReferrerListener listener;
    public final Context context;

    public GoogleReferrerStateListener(InstallReferrerClient client, GoogleReferrerListener listener, Context context) {
        this.client = client;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        listener.onResult(null);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
