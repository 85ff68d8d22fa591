/*
 * Computes window bounds for either an activity or a context, each using a supplied density
 * provider.
 */
package app.platform;

import android.app.Activity;
import android.content.Context;

import app.window.WindowBounds;

public interface ReviewRequester {
    WindowBounds forActivity(Activity activity, DensityProvider densityProvider);

    WindowBounds forContext(Context context, DensityProvider densityProvider);
}
