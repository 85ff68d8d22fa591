package image.size;

import android.content.Context;
import android.util.DisplayMetrics;

/** Sizes a request's image to the display of {@link #context}. */
public final class DisplaySizeResolver implements SizeResolver {
    public final Context context;

    public DisplaySizeResolver(Context context) {
        this.context = context;
    }

    /** The display's width and height in pixels. */
    public int[] size() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisplaySizeResolver && context.equals(((DisplaySizeResolver) other).context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }
}
