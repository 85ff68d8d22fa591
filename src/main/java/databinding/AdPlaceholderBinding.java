/*
 * Wraps an existing shimmer view as a binding. bind is the only way to create one, since the
 * constructor is private.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of ad_placeholder: its root is the shimmer frame AdPlaceholder shows while loading. */
public final class AdPlaceholderBinding implements ViewBinding {
    @NonNull private final ShimmerFrameLayout rootView;

    private AdPlaceholderBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdPlaceholderBinding bind(@NonNull View rootView) {
        // Any other view type, including null, is refused, because instanceof is false for null.
        // The exception is a NullPointerException whose message is just the parameter name.
        if (!(rootView instanceof ShimmerFrameLayout)) {
            throw new NullPointerException("rootView");
        }
        return new AdPlaceholderBinding((ShimmerFrameLayout) rootView);
    }
}
