// Stand-in for the Singular SDK's event sender: its queue stays empty, so there is never anything to send.
package tracking;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import app.tracking.Logger2;

public class EventSender {
    public static final Logger2 logger = new Logger2("EventSender", 0);

    public Context context;
    public final Queue queue = new Queue();

    public void processNext() {
    }

    public static class Queue {
        public final Store store = new Store();
    }

    public static class Store {
        public SQLiteOpenHelper openHelper;

        /** The oldest queued event; the stand-in queue holds none. */
        public String peek() {
            return null;
        }
    }
}
