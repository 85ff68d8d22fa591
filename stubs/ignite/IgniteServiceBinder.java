// Stand-in for Digital Turbine Ignite's service binder: the connection the bind runnable binds with.
package ignite;

import android.content.Context;
import android.content.ServiceConnection;

public abstract class IgniteServiceBinder implements ServiceConnection {
    public final Object lock = new Object();
    public String packageName;
    public Context context;
}
