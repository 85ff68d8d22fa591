/*
 * Holds the views of activity_video, which are found elsewhere and passed to the constructor. Each
 * of the six child views can be reached under two fields that point at the same object: one has
 * its layout name (adView, appbar, back, bottom, connect, recyclerVideos) and one has a role name
 * (statusBarView, navigationBarView, adContainer, videosRecycler, backButton, actionButton).
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/**
 * View binding of activity_video, built by ActivityVideoBindingInflater. VideoActivity reads the
 * same views as statusBarView, navigationBarView, adContainer, videosRecycler, backButton and
 * actionButton.
 */
public final class ActivityVideoBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adView;
    @NonNull public final AppBarLayout appbar;
    @NonNull public final ImageView back;
    @NonNull public final ConstraintLayout bottom;
    @NonNull public final CardView connect;
    @NonNull public final RecyclerView recyclerVideos;

    /**
     * These role-named aliases are the same instances as the layout-named fields above, so
     * anything done through either name acts on one view.
     */
    @NonNull public final AppBarLayout statusBarView;
    @NonNull public final ConstraintLayout navigationBarView;
    @NonNull public final AdPlaceholder adContainer;
    @NonNull public final RecyclerView videosRecycler;
    @NonNull public final ImageView backButton;
    @NonNull public final CardView actionButton;

    public ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adView,
            @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull ConstraintLayout bottom,
            @NonNull CardView connect, @NonNull RecyclerView recyclerVideos) {
        this.rootView = rootView;
        this.adView = adView;
        this.appbar = appbar;
        this.back = back;
        this.bottom = bottom;
        this.connect = connect;
        this.recyclerVideos = recyclerVideos;
        // Each alias is copied from the parameter of the matching type: the app bar serves as the
        // status-bar view and the bottom layout serves as the navigation-bar view.
        this.statusBarView = appbar;
        this.navigationBarView = bottom;
        this.adContainer = adView;
        this.videosRecycler = recyclerVideos;
        this.backButton = back;
        this.actionButton = connect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
