package states;

/** Work state helpers; states are the ordinals of WorkInfo.State. */
public final class StateUtil {
    private StateUtil() {
    }

    /** Whether [state] is SUCCEEDED (2), FAILED (3) or CANCELLED (5). */
    public static boolean isFinished(int state) {
        return state == 2 || state == 3 || state == 5;
    }
}
