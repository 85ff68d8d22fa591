// Stand-in for the Digital Turbine (DT Ignite / OneDT) SDK's Ignite service version result.
package versioning;

public final class VersionResult {
    public final boolean supported;
    public final String version;

    public VersionResult(boolean supported, String version) {
        this.supported = supported;
        this.version = version;
    }
}
