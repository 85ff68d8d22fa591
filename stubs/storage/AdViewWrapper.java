// Stand-in for the Singular SDK's queue-table helper; the stand-in queue holds no rows, so there is no head to remove.
package storage;

import android.database.sqlite.SQLiteDatabase;

public final class AdViewWrapper {
    private AdViewWrapper() {
    }

    public static void removeHead(SQLiteDatabase db) {
    }
}
