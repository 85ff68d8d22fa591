package image.util;

import android.graphics.Bitmap;

import app.coroutines.Dispatcher;

import image.request.CachePolicy;
import image.request.RequestDefaults;
import image.scale.ScaleDeterminer;

import kotlinx.coroutines.Dispatchers;

/** The defaults image requests fall back to. */
public final class DefaultValues {
    /**
     * ARGB_8888, automatic precision (3), no display animation, hardware bitmaps allowed, every
     * cache enabled; interceptors run on the main thread at once, fetching, decoding and
     * transforming on the IO dispatcher.
     */
    public static final RequestDefaults REQUEST_DEFAULTS = new RequestDefaults(Bitmap.Config.ARGB_8888, 3,
            ScaleDeterminer.NONE, true, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED,
            new Dispatcher(Dispatchers.getMain().getImmediate()), new Dispatcher(Dispatchers.getIO()),
            new Dispatcher(Dispatchers.getIO()), new Dispatcher(Dispatchers.getIO()));

    private DefaultValues() {
    }
}
