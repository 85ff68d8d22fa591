package loading;

import android.graphics.drawable.Drawable;

import image.request.ImageRequest;

/** What an image load produced: the drawable to show (may be null) and the request it answers. */
public class LoadResult {
    private final Drawable drawable;
    private final ImageRequest request;

    public LoadResult(Drawable drawable, ImageRequest request) {
        this.drawable = drawable;
        this.request = request;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public ImageRequest getRequest() {
        return request;
    }
}
