// Stand-in for the Singular SDK's event parameters: the named values of one event; no device data is collected.
package tracking;

import app.tracking.Tracker;
import java.util.HashMap;

public class EventParams extends HashMap<String, String> {
    public EventParams add(String key, String value) {
        if (value != null) {
            put(key, value);
        }
        return this;
    }

    public EventParams addDeviceInfo(Tracker tracker, boolean withAdvertisingIds) {
        return this;
    }
}
