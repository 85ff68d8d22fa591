package image.size;

import android.view.View;

/** Sizes a request's image to a view. */
public interface ViewSizeResolver extends SizeResolver {
    View getView();
}
