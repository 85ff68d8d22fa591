package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** colorResource(id), by its JVM signature: the packed colour of a colour resource. */
public final class KeyEvents {
    private KeyEvents() {
    }

    public static long colorResource(Composer composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
