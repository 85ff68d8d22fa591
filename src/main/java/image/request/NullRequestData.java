package image.request;

/** Placeholder used when a request has no data. */
public final class NullRequestData {
    /**
     * Shared instance that build substitutes when a request has no data.
     */
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
