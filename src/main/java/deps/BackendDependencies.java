package deps;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * What every transport backend is created with (data-transport's CreationContextFactory): the app
 * context, the wall clock (primaryClock) and the monotonic clock (secondaryClock).
 */
public final class BackendDependencies {
    public final Context context;
    public final Clock primaryClock;
    public final Clock secondaryClock;

    public BackendDependencies(Context context, Clock primaryClock, Clock secondaryClock) {
        this.context = context;
        this.primaryClock = primaryClock;
        this.secondaryClock = secondaryClock;
    }
}
