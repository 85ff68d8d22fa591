/*
 * Holds the views of the troubleshooting screen: an ad slot, an app bar with a back arrow, a
 * bottom container and a connect card. Views arrive already resolved, the constructor stores them,
 * and getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/**
 * View binding of activity_trouble. The constructor follows TroubleBindingInflater (layout ids
 * adView, appbar, back, bottom, connect); the fields carry the names TroubleActivity reads.
 */
public final class ActivityTroubleBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adplaceholder;
    @NonNull public final AppBarLayout inHeader;
    @NonNull public final ImageView btnTroubleTitle;
    @NonNull public final ConstraintLayout inBanner;
    @NonNull public final CardView tvTap;

    /**
     * Besides the renames of adView, appbar and back, bottom is stored as inBanner and the connect
     * card as tvTap, so tvTap holds a CardView.
     */
    public ActivityTroubleBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adView,
            @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull ConstraintLayout bottom,
            @NonNull CardView connect) {
        this.rootView = rootView;
        this.adplaceholder = adView;
        this.inHeader = appbar;
        this.btnTroubleTitle = back;
        this.inBanner = bottom;
        this.tvTap = connect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
