// Stand-in for the Singular SDK's event upload: it is never sent (send answers false), as there is no Singular service.
package app.tracking;

import java.io.IOException;

public class EventSender {
    public void addParam(String name, String value) {
    }

    public boolean send(Tracker tracker) throws IOException {
        return false;
    }
}
