// Stand-in for the Singular SDK's event-queue database helper.
package tracking;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class QueueDatabaseHelper extends SQLiteOpenHelper {
    protected QueueDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
