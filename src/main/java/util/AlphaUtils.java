package util;

import com.airbnb.lottie.utils.MiscUtils;

/** Alpha helpers for paints. */
public final class AlphaUtils {
    private AlphaUtils() {
    }

    /** Clamps an alpha value into 0..255. */
    public static int clampAlpha(int alpha) {
        return MiscUtils.clamp(alpha, 0, 255);
    }
}
