// Stand-in for the Singular SDK's advertising-id settings: ad tracking is not limited.
package config;

public class AdIdProvider {
    public Boolean limitAdTracking = Boolean.FALSE;
}
