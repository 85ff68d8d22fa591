package checks;

import android.os.Looper;

/** Thread checks. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws unless called on the main thread. */
    public static void checkMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** Throws IllegalArgumentException with {@code message} (a failed argument check). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
