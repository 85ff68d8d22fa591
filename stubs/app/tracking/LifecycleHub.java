// Stand-in for the Singular SDK's app lifecycle hook: Singular is never started here, so no callbacks are registered.
package app.tracking;

import android.app.Application;

public final class LifecycleHub {
    private static final LifecycleHub INSTANCE = new LifecycleHub();

    public static LifecycleHub instance() {
        return INSTANCE;
    }

    public void attach(Application application) {
    }

    public void begin() {
    }
}
