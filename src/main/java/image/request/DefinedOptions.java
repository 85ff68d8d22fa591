package image.request;

import image.scale.ScaleDeterminer;
import image.size.SizeResolver;

/**
 * The values the request's builder set itself, nulls and zeros (unset) included, so a copied
 * request can tell explicit settings from filled-in defaults.
 */
public final class DefinedOptions {
    public final SizeResolver sizeResolver;
    public final int scale;
    public final ScaleDeterminer scaleDeterminer;
    public final int precision;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;

    public DefinedOptions(SizeResolver sizeResolver, int scale, ScaleDeterminer scaleDeterminer, int precision,
            CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy) {
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.scaleDeterminer = scaleDeterminer;
        this.precision = precision;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
    }
}
