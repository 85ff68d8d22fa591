/*
 * Holds one fixed set of fallback values as public final fields; the constructor stores each
 * argument as given, without checks. DefaultValues.REQUEST_DEFAULTS is one such set, and an
 * ImageRequest keeps the set it used in its defaults field.
 */
package image.request;

import android.graphics.Bitmap;

import app.coroutines.Dispatcher;

import image.scale.ScaleDeterminer;

/**
 * The values a request falls back to for whatever its builder left unset. Precision is 1 exact,
 * 2 inexact or 3 automatic (0 means unset in a builder).
 */
public final class RequestDefaults {
    public final Bitmap.Config bitmapConfig;
    /**
     * Nothing here rejects 0 or any other code; the value is stored as passed.
     */
    public final int precision;
    public final ScaleDeterminer scaleDeterminer;
    public final boolean allowHardware;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    /**
     * The network policy has no counterpart in DefinedOptions, which records only the memory and
     * disk policies.
     */
    public final CachePolicy networkCachePolicy;
    /**
     * Four dispatchers, one per loading stage, stored in the order the constructor takes them.
     */
    public final Dispatcher interceptorDispatcher;
    public final Dispatcher fetcherDispatcher;
    public final Dispatcher decoderDispatcher;
    public final Dispatcher transformationDispatcher;

    public RequestDefaults(Bitmap.Config bitmapConfig, int precision, ScaleDeterminer scaleDeterminer,
            boolean allowHardware, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy, Dispatcher interceptorDispatcher, Dispatcher fetcherDispatcher,
            Dispatcher decoderDispatcher, Dispatcher transformationDispatcher) {
        this.bitmapConfig = bitmapConfig;
        this.precision = precision;
        this.scaleDeterminer = scaleDeterminer;
        this.allowHardware = allowHardware;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.interceptorDispatcher = interceptorDispatcher;
        this.fetcherDispatcher = fetcherDispatcher;
        this.decoderDispatcher = decoderDispatcher;
        this.transformationDispatcher = transformationDispatcher;
    }
}
