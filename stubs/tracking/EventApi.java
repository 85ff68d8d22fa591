// Stand-in for the Singular SDK's custom-event call: holds the event's parameters; never batched or sent.
package tracking;

import app.tracking.Logger2;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class EventApi extends ApiCall {
    public static final Logger2 logger = new Logger2("EventApi", 0);

    private final Map<String, String> params = new HashMap<>();

    public EventApi(long timestamp) {
        super(timestamp);
    }

    public void putAll(EventParams values) {
        params.putAll(values);
    }

    public boolean isBatchable() {
        return false;
    }

    public String toJson() {
        JSONObject json = new JSONObject(params);
        try {
            json.put("timestamp", timestamp());
        } catch (org.json.JSONException ignored) {
            // a long value is always accepted
        }
        return json.toString();
    }
}
