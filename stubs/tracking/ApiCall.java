// Stand-in for the Singular SDK's API call: it is never sent (send answers false), as there is no Singular service.
package tracking;

import app.tracking.Tracker;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiCall {
    private final long timestamp;

    public ApiCall(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The call stored as JSON by {@link EventApi#toJson()}. */
    public static ApiCall fromJson(String json) throws IOException {
        try {
            return new ApiCall(new JSONObject(json).optLong("timestamp"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public boolean send(Tracker tracker) throws IOException {
        return false;
    }

    public long timestamp() {
        return timestamp;
    }
}
