package support;

import android.graphics.Typeface;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** A text style that applies a loaded typeface; also waits for done futures. */
public abstract class Dimension {
    public abstract void applyTypeface(Typeface typeface);

    /** The value of [future], waiting without giving up on interrupts (the interrupt is kept). */
    public static Object awaitValue(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
