// Stand-in for the Digital Turbine (DT Ignite / OneDT) SDK's Ignite authentication component: the Ignite service is never bound here.
package ignite;

import versioning.VersionResult;

public class IgniteAuthComponent {
    public Service service;
    public VersionResult version;

    public boolean isBound() {
        return false;
    }

    /** The bound Ignite service. */
    public interface Service {
        String version() throws Exception;
    }
}
