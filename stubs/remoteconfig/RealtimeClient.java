// Stand-in for the Firebase Remote Config SDK: the realtime client; it never opens a connection.
package remoteconfig;

import android.content.Context;

import core.AppHandle;
import installations.InstallationsClient;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class RealtimeClient {
    public RealtimeClient(AppHandle app, InstallationsClient installations, FetchHandler fetchHandler,
            CacheClient cacheClient, Context context, Set<?> listeners, MetadataClient metadataClient,
            ScheduledExecutorService executor) {
    }
}
