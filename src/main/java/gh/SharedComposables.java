package gh;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.rateus.DialogContentKt;

/** Composables the SDK's screens share, called by their JVM signatures from compiled-form code. */
public final class SharedComposables {
    private SharedComposables() {
    }

    /**
     * The exit sheet's panel above its close button: the exit question ({@code title}, or the
     * default one when null); {@code withIcon} adds the app icon above it.
     */
    public static void PanelContent(Modifier modifier, boolean withIcon, String title, Composer composer, int changed) {
        DialogContentKt.ExitPanel(modifier, withIcon, title, composer, changed);
    }
}
