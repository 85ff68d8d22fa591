/*
 * Holds the root ConstraintLayout of activity_start together with its status-bar and
 * navigation-bar views, all passed in already found; getRoot hands back that root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_start, built by StartActivityBindingInflater. */
public final class ActivityStartBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final View navigationBarView;
    @NonNull public final View statusBarView;

    /**
     * The three views are stored exactly as given. Nothing here checks them beyond the NonNull
     * annotations.
     */
    public ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull View navigationBarView,
            @NonNull View statusBarView) {
        this.rootView = rootView;
        this.navigationBarView = navigationBarView;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
