package sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide SDK state: whether the SDK has finished initializing. */
public final class SdkState {
    private static final SdkState INSTANCE = new SdkState();

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public static SdkState getInstance() {
        return INSTANCE;
    }
}
