package app.http;

/** The converters every REST client has first (raw bodies, strings, Unit); {@link #kind} 0 is the standard set. */
public final class BuiltInConverters {
    public final int kind;

    public BuiltInConverters(int kind) {
        this.kind = kind;
    }
}
