/*
 * Holds the root layout of the daily-tip screen and five of its child views, including the
 * RecyclerView of tips, each set once in the constructor. Callers read the views from the public
 * final fields and get the whole tree back from getRoot.
 */
package com.app.mirrorlink.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/**
 * View binding of activity_daily_tip. The constructor follows DailyTipBindingInflater (layout ids
 * adView, appbar, back, bottom, recyclerView); the fields carry the names DailyTipActivity reads.
 */
public final class ActivityDailyTipBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adPlaceholder;
    @NonNull public final AppBarLayout inHeader;
    @NonNull public final ImageView ivBack;
    @NonNull public final ConstraintLayout inBanner;
    @NonNull public final RecyclerView rvDailyTips;

    /**
     * Arguments arrive in the inflater's order and are stored under other names: back becomes
     * ivBack, bottom inBanner and recyclerView rvDailyTips. Because rootView and bottom share a
     * type, swapping them would still compile and bind the wrong layout.
     */
    public ActivityDailyTipBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adView,
            @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull ConstraintLayout bottom,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adPlaceholder = adView;
        this.inHeader = appbar;
        this.ivBack = back;
        this.inBanner = bottom;
        this.rvDailyTips = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
