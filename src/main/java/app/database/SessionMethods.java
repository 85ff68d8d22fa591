package app.database;

import app.core.LazyValue;
import app.factory.ServiceFactory;

/** Hidden SQLite session methods, looked up reflectively once on first use (null where missing). */
public final class SessionMethods {
    /** SQLiteDatabase.getThreadSession (ServiceFactory kind 10). */
    public static final Object THREAD_SESSION = new LazyValue(new ServiceFactory(10));

    private SessionMethods() {
    }
}
