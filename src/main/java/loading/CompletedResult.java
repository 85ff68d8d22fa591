package loading;

import android.graphics.drawable.Drawable;

import image.request.ImageRequest;

/**
 * A successful load. {@link #sourceType} tells where the image came from (1 = the memory cache,
 * which is shown without animation); {@link #skipAnimation} is set when the placeholder was
 * already the cached image, so fading in again would only flicker.
 */
public final class CompletedResult extends LoadResult {
    public final int sourceType;
    public final boolean skipAnimation;

    public CompletedResult(Drawable drawable, ImageRequest request, int sourceType, boolean skipAnimation) {
        super(drawable, request);
        this.sourceType = sourceType;
        this.skipAnimation = skipAnimation;
    }
}
