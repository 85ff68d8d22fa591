package runtime;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Updater.set (its JVM name has a '-'): applies a value to the node under construction. */
public final class Updaters {
    private Updaters() {
    }

    /** Applies {@code value} with {@code block} on first insertion or when it differs from the remembered one. */
    public static <T, V> void set(Function2<? super T, ? super V, Unit> block, Composer composer, V value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
