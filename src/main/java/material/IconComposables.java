/*
 * Draws a material3 icon from Java: the composable's compiled static method is looked up once,
 * when the class loads, and each call invokes that handle with the caller's Composer and masks.
 */
package material;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** material3 Icon(painter, contentDescription, modifier, tint) called by its JVM signature (Icon-ww6aTOc). */
public final class IconComposables {
    private IconComposables() {
    }

    private static final MethodHandle ICON;

    static {
        try {
            // The lookup matches the exact parameter list, so if the signature differs the class
            // fails to load with ExceptionInInitializerError.
            ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The tint is a packed colour. */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint,
                            Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the argument types to match the MethodType exactly, so tint must
            // stay a long.
            ICON.invokeExact(painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
