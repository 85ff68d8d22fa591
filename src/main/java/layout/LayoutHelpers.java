/*
 * Static Java entry points to Compose foundation-layout functions. Each one forwards its arguments
 * to the Kotlin top-level function and adds the composer and change-flag arguments that the
 * Compose calling convention needs.
 */
package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation-layout helpers called by their JVM signatures: Spacer, window-insets padding, the system-bar insets. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        // Passing 0 as the change flags claims nothing about the modifier, so the runtime compares
        // it itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.windowInsetsPadding(insets). */
    public static Modifier windowInsetsPadding(Modifier modifier, WindowInsets insets) {
        // This modifier extension takes no composer, so it can be called outside a composition.
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    /** WindowInsets.systemBars of the composition's window. */
    public static WindowInsets systemBars(Composer composer) {
        return WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6);
    }
}
