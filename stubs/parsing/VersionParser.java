// Stand-in for the Digital Turbine (DT Ignite / OneDT) SDK's version reply parser.
package parsing;

import org.json.JSONObject;
import versioning.VersionResult;

public final class VersionParser {
    private VersionParser() {
    }

    /** The service's version reply: whether it is supported, and its version text. */
    public static VersionResult parse(JSONObject json) {
        return new VersionResult(json.optBoolean("supported", false), json.optString("version", ""));
    }
}
