package runtime;

/** Kotlin result helpers, by the name the compiled code calls them. */
public final class ResultKt {
    private ResultKt() {
    }

    /** The boxed failure a continuation is resumed with. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
