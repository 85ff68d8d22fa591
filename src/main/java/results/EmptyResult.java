package results;

/** The empty result a callback answers when it has nothing to return: {@link #INSTANCE} is Unit. */
public final class EmptyResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyResult() {
    }
}
