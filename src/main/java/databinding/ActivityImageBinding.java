/*
 * Holds the views of the image gallery screen: the ad slot, a header with a back arrow, the
 * connect card and the RecyclerView of images. Views are handed in already found and kept in final
 * fields for the binding's lifetime, and getRoot returns the top layout.
 */
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/** View binding of activity_image, built by app.ui.adapters.ActivityImageInflater. */
public final class ActivityImageBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adplaceholder;
    /** Connect card (ImageClickListener 1). */
    @NonNull public final CardView btnEdit;
    /** Back arrow in the header (ImageClickListener 0). */
    @NonNull public final ImageView btnTitle;
    @NonNull public final AppBarLayout inHeader;
    @NonNull public final RecyclerView rvIamges;

    /**
     * Each argument goes to the field of the same name, so callers read back exactly the view they
     * passed. There is no null check beyond the annotations.
     */
    public ActivityImageBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adplaceholder,
            @NonNull CardView btnEdit, @NonNull ImageView btnTitle, @NonNull AppBarLayout inHeader,
            @NonNull RecyclerView rvIamges) {
        this.rootView = rootView;
        this.adplaceholder = adplaceholder;
        this.btnEdit = btnEdit;
        this.btnTitle = btnTitle;
        this.inHeader = inHeader;
        this.rvIamges = rvIamges;
    }

    /**
     * Returns the root passed to the constructor.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
