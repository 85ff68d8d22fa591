// Stand-in for the Singular SDK's sending instance as an event send reads it: the app service hub and the logger.
package app.tracking;

import app.offer2.AppServiceHub;

public class SdkInstance {
    public static final PrefixedLogger LOGGER = new PrefixedLogger("SingularInstance");

    public AppServiceHub serviceHub;
}
