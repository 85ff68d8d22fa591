/*
 * Declares a single lookup of a display density from a context.
 */
package app.platform;

import android.content.Context;

public interface DensityProvider {
    float getDensity(Context context);
}
