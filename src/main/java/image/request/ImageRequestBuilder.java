/*
 * Collects image request options in mutable fields, and build turns them into an ImageRequest. Any
 * option left null or 0 is taken from the current RequestDefaults. The copy constructor reads a
 * request's explicit choices from its DefinedOptions, so defaults filled in during build are not
 * carried over as explicit values. When unset, the lifecycle, size resolver and scale are resolved
 * during build. Those resolved values carry over to a new builder only when the context is the
 * identical object.
 */
package image.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.EmptyList;
import app.collections.MapUtils;
import jm.AdUtils;
import app.coroutines.Dispatcher;
import app.headers.HeadersBuilder;
import app.net.Headers;

import image.scale.ScaleDeterminer;
import image.size.DisplaySizeResolver;
import image.size.SizeResolver;
import image.size.ViewSizeResolver;
import image.target.Target;
import image.util.DefaultValues;
import app.support.ImageUtils;

import java.util.LinkedHashMap;
import java.util.List;

public final class ImageRequestBuilder {
    public final Context context;
    public RequestDefaults defaults;
    public Object data;
    public Target target;
    /**
     * 0 means unset, and build then uses the precision from the defaults.
     */
    public int precision;
    public List transformations;
    public ScaleDeterminer scaleDeterminer;
    public final HeadersBuilder headers;
    public final LinkedHashMap tags;
    public final boolean allowConversionToBitmap;
    public final boolean premultipliedAlpha;
    public CachePolicy memoryCachePolicy;
    public CachePolicy diskCachePolicy;
    public final RequestExtras extras;
    public SizeResolver sizeResolver;
    /**
     * 0 means unset; build falls back to resolvedScale and then to the image view scale-type rule.
     */
    public int scale;
    public Lifecycle lifecycle;
    /**
     * Filled only by the copy constructor from an earlier request; build uses it when no explicit
     * resolver is set.
     */
    public SizeResolver resolvedSizeResolver;
    public int resolvedScale;

    /**
     * Starts with every option unset. Headers, tags and extras are null here, so build substitutes
     * the shared empty versions.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = DefaultValues.REQUEST_DEFAULTS;
        this.data = null;
        this.target = null;
        this.precision = 0;
        this.transformations = EmptyList.INSTANCE;
        this.scaleDeterminer = null;
        this.headers = null;
        this.tags = null;
        this.allowConversionToBitmap = true;
        this.premultipliedAlpha = true;
        this.memoryCachePolicy = null;
        this.diskCachePolicy = null;
        this.extras = null;
        this.sizeResolver = null;
        this.scale = 0;
        this.lifecycle = null;
        this.resolvedSizeResolver = null;
        this.resolvedScale = 0;
    }

    /** Builds the request, filling unset values from the defaults. */
    public final ImageRequest build() {
        Object obj = this.data;
        if (obj == null) {
            // Missing data becomes the NullRequestData singleton, so the request never carries
            // null data.
            obj = NullRequestData.INSTANCE;
        }
        Object requestData = obj;
        Target requestTarget = this.target;
        RequestDefaults requestDefaults = this.defaults;
        Bitmap.Config config = requestDefaults.bitmapConfig;
        int precisionValue = this.precision;
        if (precisionValue == 0) {
            precisionValue = requestDefaults.precision;
        }
        List transformationList = this.transformations;
        ScaleDeterminer determiner = this.scaleDeterminer;
        if (determiner == null) {
            determiner = requestDefaults.scaleDeterminer;
        }
        HeadersBuilder headersBuilder = this.headers;
        // Headers are built only when a builder exists; otherwise the shared empty headers are
        // used.
        Headers builtHeaders = headersBuilder != null ? headersBuilder.build() : null;
        if (builtHeaders == null) {
            builtHeaders = ImageUtils.EMPTY_HEADERS;
        } else {
            Bitmap.Config[] configs = ImageUtils.VALID_CONFIGS;
        }
        LinkedHashMap tagMap = this.tags;
        Tags requestTags = tagMap != null ? new Tags(AdUtils.toImmutableMap(tagMap)) : null;
        if (requestTags == null) {
            requestTags = Tags.EMPTY;
        }
        RequestDefaults currentDefaults = this.defaults;
        // Hardware allowance comes only from the defaults, because the builder has no field for
        // it.
        boolean allowHardware = currentDefaults.allowHardware;
        currentDefaults.getClass();
        CachePolicy memoryPolicy = this.memoryCachePolicy;
        if (memoryPolicy == null) {
            memoryPolicy = this.defaults.memoryCachePolicy;
        }
        CachePolicy diskPolicy = this.diskCachePolicy;
        if (diskPolicy == null) {
            diskPolicy = this.defaults.diskCachePolicy;
        }
        // The network cache policy and the four dispatchers have no builder fields and always come
        // from the defaults.
        CachePolicy networkPolicy = this.defaults.networkCachePolicy;
        Dispatcher interceptorDispatcher = this.defaults.interceptorDispatcher;
        Dispatcher fetcherDispatcher = this.defaults.fetcherDispatcher;
        Dispatcher decoderDispatcher = this.defaults.decoderDispatcher;
        Dispatcher transformationDispatcher = this.defaults.transformationDispatcher;
        Context requestContext = this.context;
        Lifecycle requestLifecycle = this.lifecycle;
        if (requestLifecycle == null) {
            // Walk the context wrappers to find a lifecycle owner.
            Context current = requestContext;
            while (true) {
                // A lifecycle owner wrapped in one ContextWrapper is found on the second pass,
                // after stepping to the wrapper's base context.
                if (current instanceof LifecycleOwner) {
                    requestLifecycle = ((LifecycleOwner) current).getLifecycle();
                    break;
                }
                if (current instanceof ContextWrapper) {
                    current = ((ContextWrapper) current).getBaseContext();
                } else {
                    // A context that is neither an owner nor a wrapper ends the walk, and the
                    // always-resumed global lifecycle stands in.
                    requestLifecycle = null;
                    break;
                }
            }
            if (requestLifecycle == null) {
                requestLifecycle = GlobalLifecycle.INSTANCE;
            }
        }
        SizeResolver resolver = this.sizeResolver;
        // The explicit resolver is checked first, then the one carried over from a copied request,
        // and otherwise a DisplaySizeResolver is built from the context.
        if (resolver == null && (resolver = this.resolvedSizeResolver) == null) {
            resolver = new DisplaySizeResolver(requestContext);
        }
        int scaleValue = this.scale;
        if (scaleValue == 0) {
            scaleValue = this.resolvedScale;
            if (scaleValue == 0) {
                // An image view sized by the resolver lends its scale type: the fit types and
                // centre-inside fit (2), the rest fill (1). Anything else fits.
                scaleValue = 2;
                // Only an explicit ViewSizeResolver is inspected, never resolvedSizeResolver. For
                // example, an ImageView with CENTER_CROP yields 1.
                View view = this.sizeResolver instanceof ViewSizeResolver ? ((ViewSizeResolver) this.sizeResolver).getView() : null;
                if (view instanceof ImageView) {
                    ImageView.ScaleType type = ((ImageView) view).getScaleType();
                    if (type != ImageView.ScaleType.FIT_START && type != ImageView.ScaleType.FIT_CENTER
                            && type != ImageView.ScaleType.FIT_END && type != ImageView.ScaleType.CENTER_INSIDE) {
                        scaleValue = 1;
                    }
                }
            }
        }
        RequestExtras requestExtras = this.extras;
        Parameters parameters = requestExtras != null ? new Parameters(AdUtils.toImmutableMap(requestExtras.entries)) : null;
        if (parameters == null) {
            parameters = Parameters.EMPTY;
        }
        // DefinedOptions records the raw builder values, nulls and zeros included, so a later copy
        // can tell explicit choices apart from defaults.
        return new ImageRequest(requestContext, requestData, requestTarget, config, precisionValue, transformationList, determiner, builtHeaders, requestTags, this.allowConversionToBitmap, allowHardware, false, this.premultipliedAlpha, memoryPolicy, diskPolicy, networkPolicy, interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, requestLifecycle, resolver, scaleValue, parameters, new DefinedOptions(this.sizeResolver, this.scale, this.scaleDeterminer, this.precision, this.memoryCachePolicy, this.diskCachePolicy), this.defaults);
    }

    /**
     * Rebuilds a builder from an existing request for the given context, taking explicit choices
     * from DefinedOptions rather than from the resolved request fields.
     */
    public ImageRequestBuilder(ImageRequest request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.target = request.target;
        DefinedOptions defined = request.defined;
        this.precision = defined.precision;
        this.transformations = request.transformations;
        this.scaleDeterminer = defined.scaleDeterminer;
        // Headers, tags and parameters are turned back into their mutable builder or map forms.
        this.headers = request.headers.newBuilder();
        this.tags = MapUtils.toMutableMap(request.tags.map);
        this.allowConversionToBitmap = request.allowConversionToBitmap;
        this.premultipliedAlpha = request.premultipliedAlpha;
        this.memoryCachePolicy = defined.memoryCachePolicy;
        this.diskCachePolicy = defined.diskCachePolicy;
        this.extras = new RequestExtras(request.parameters);
        this.sizeResolver = defined.sizeResolver;
        this.scale = defined.scale;
        // Resolved values are only reused when the context is unchanged.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.resolvedSizeResolver = request.sizeResolver;
            this.resolvedScale = request.scale;
            return;
        }
        // The check compares identity, so an equal but distinct context still clears these values
        // and makes build resolve them again.
        this.lifecycle = null;
        this.resolvedSizeResolver = null;
        this.resolvedScale = 0;
    }
}
