package app.support;

import android.graphics.Bitmap;

import app.net.Headers;

/** Values image requests share. */
public final class ImageUtils {
    /** The headers of a request that set none. */
    public static final Headers EMPTY_HEADERS = new Headers(new okhttp3.Headers.Builder().build());

    /** The bitmap configs a transformation can output. */
    public static final Bitmap.Config[] VALID_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private ImageUtils() {
    }
}
