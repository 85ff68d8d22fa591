package app.dispatch2;

/** The default value of the foundation CompositionLocal {@code c_2.a} (ServiceFactory kind 1). */
public final class DispatchDefaults {
    public static final DispatchDefaults INSTANCE = new DispatchDefaults();

    private DispatchDefaults() {
    }
}
