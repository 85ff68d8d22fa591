// Stand-in for the Singular SDK's config as the tracking parameters read it: whether ad tracking is limited.
package settings;

public class SdkConfig {
    public boolean limitAdTracking;
}
