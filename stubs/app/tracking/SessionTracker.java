// Stand-in for the Singular SDK's instance handle passed to its response checks; the SDK is not a dependency.
package app.tracking;

public class SessionTracker {
    /** The app, its device info and the SDK config, as TrackingParams reads them. */
    public android.app.Application application;
    public DeviceInfo deviceInfo;
    public settings.SdkConfig config;
}
