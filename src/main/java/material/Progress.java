/*
 * Draws material3's indeterminate circular spinner from Java through a method handle that is
 * resolved once at class load and then invoked with the caller's Composer and masks on each call.
 */
package material;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** material3's indeterminate CircularProgressIndicator (CircularProgressIndicator-LxG7B9w), by its JVM signature. */
public final class Progress {
    private Progress() {
    }

    private static final MethodHandle CIRCULAR;

    static {
        try {
            // The MethodType lists the parameters in compiled order, with long colours, a float
            // width and an int cap, so a mismatch fails at class load rather than at the first
            // draw.
            CIRCULAR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
                MethodType.methodType(void.class, Modifier.class, long.class, float.class, long.class, int.class,
                    Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); colours packed, width in dp. */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
                                Composer composer, int changed, int defaults) {
        try {
            CIRCULAR.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Errors and runtime exceptions keep their own type.
            throw e;
        } catch (Throwable t) {
            // Only checked throwables are wrapped, because circular declares none.
            throw new RuntimeException(t);
        }
    }
}
