package app.http;

/** What a REST client takes from the platform when the caller gives nothing else. */
public final class PlatformDefaults {
    public static final CallbackExecutor CALLBACK_EXECUTOR = new CallbackExecutor();
    public static final DefaultFactories FACTORIES = new DefaultFactories();

    private PlatformDefaults() {
    }
}
