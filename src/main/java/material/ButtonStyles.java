package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** material3 ButtonDefaults: the content padding and buttonColors (buttonColors-ro_MJ88, via a MethodHandle). */
public final class ButtonStyles {
    private ButtonStyles() {
    }

    /** ButtonDefaults.ContentPadding. */
    public static final PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();

    private static final MethodHandle COLORS;

    static {
        try {
            COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class,
                    Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor): the disabled colours are always
     * the defaults (bits 2 and 3 of {@code defaults}), as is any colour whose bit is set there.
     */
    public static ButtonColors colors(long containerColor, long contentColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                composer, 0, defaults | 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
