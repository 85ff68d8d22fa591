package image.request;

/**
 * How a request may use a cache: read and write, read only, write only, or not at all. (The Kotlin
 * shapes name the same policy by its compiled name, {@code ab.b_2}.)
 */
public enum CachePolicy {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    public final boolean readEnabled;
    public final boolean writeEnabled;

    CachePolicy(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }
}
