// Stand-in for Firebase Analytics' connector: the sink crash-reporting breadcrumbs are logged to.
package analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
