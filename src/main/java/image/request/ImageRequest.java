/*
 * Carries one image request as public final fields fixed at construction. The constructor stores
 * each argument exactly as passed, with no null checks and no defaulting, so any unset values must
 * be resolved before it is called. newBuilder goes the other way and hands this instance back to
 * ImageRequestBuilder, which can then read defined to see which values were explicit.
 */
package image.request;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;

import app.coroutines.Dispatcher;
import app.net.Headers;

import image.scale.ScaleDeterminer;
import image.size.SizeResolver;
import image.target.Target;

import java.util.List;

/**
 * An image request with every value resolved ({@link ImageRequestBuilder#build} fills them);
 * {@link #defined} keeps what the builder set itself and {@link #defaults} what it fell back to.
 * Scale is 1 fill or 2 fit.
 */
public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final Target target;
    public final Bitmap.Config bitmapConfig;
    /**
     * Uses the same codes as RequestDefaults (1 exact, 2 inexact, 3 automatic); it is stored
     * unchecked, so an unset 0 is kept if one is passed.
     */
    public final int precision;
    /**
     * A raw List stored by reference, so the request holds the very list object it was given.
     */
    public final List transformations;
    public final ScaleDeterminer scaleDeterminer;
    public final Headers headers;
    public final Tags tags;
    public final boolean allowConversionToBitmap;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    /**
     * Each policy's readEnabled and writeEnabled flags govern that cache; READ_ONLY, for example,
     * allows reads but no writes.
     */
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final Dispatcher interceptorDispatcher;
    public final Dispatcher fetcherDispatcher;
    public final Dispatcher decoderDispatcher;
    public final Dispatcher transformationDispatcher;
    public final Lifecycle lifecycle;
    public final SizeResolver sizeResolver;
    public final int scale;
    /** The scale again, under the name the display strategies read it by. */
    public final int containerId;
    public final Parameters parameters;
    public final DefinedOptions defined;
    public final RequestDefaults defaults;

    /**
     * Parameters follow field order; only containerId has no parameter of its own and is derived
     * from scale.
     */
    public ImageRequest(Context context, Object data, Target target, Bitmap.Config bitmapConfig, int precision,
            List transformations, ScaleDeterminer scaleDeterminer, Headers headers, Tags tags,
            boolean allowConversionToBitmap, boolean allowHardware, boolean allowRgb565, boolean premultipliedAlpha,
            CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy,
            Dispatcher interceptorDispatcher, Dispatcher fetcherDispatcher, Dispatcher decoderDispatcher,
            Dispatcher transformationDispatcher, Lifecycle lifecycle, SizeResolver sizeResolver, int scale,
            Parameters parameters, DefinedOptions defined, RequestDefaults defaults) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.bitmapConfig = bitmapConfig;
        this.precision = precision;
        this.transformations = transformations;
        this.scaleDeterminer = scaleDeterminer;
        this.headers = headers;
        this.tags = tags;
        this.allowConversionToBitmap = allowConversionToBitmap;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.interceptorDispatcher = interceptorDispatcher;
        this.fetcherDispatcher = fetcherDispatcher;
        this.decoderDispatcher = decoderDispatcher;
        this.transformationDispatcher = transformationDispatcher;
        this.lifecycle = lifecycle;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        // Copies scale, and both fields are final, so they always match: a fit request (scale 2)
        // also has containerId 2.
        this.containerId = scale;
        this.parameters = parameters;
        this.defined = defined;
        this.defaults = defaults;
    }

    /** A builder holding this request's settings, for the same context. */
    public ImageRequestBuilder newBuilder() {
        // Passes this instance itself along with its context, so the builder can reach every
        // field, defined and defaults included.
        return new ImageRequestBuilder(this, context);
    }
}
