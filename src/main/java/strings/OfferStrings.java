/*
 * Static bridge to Compose's stringResource, which reads a string resource by id through the given
 * composer.
 */
package strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource(id), by its JVM signature. */
public final class OfferStrings {
    private OfferStrings() {
    }

    public static String stringResource(Composer composer, int id) {
        // The trailing 0 is the changed-flags argument.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
