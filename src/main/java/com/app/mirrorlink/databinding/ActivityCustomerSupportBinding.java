/*
 * Holds the root layout of the customer-support screen and five of its child views, each set once
 * in the constructor and never reassigned. After inflation a caller reads the views straight from
 * the public fields and gets the whole tree back from getRoot.
 */
package com.app.mirrorlink.databinding;

import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/**
 * View binding of activity_customer_support. The constructor follows
 * CustomerSupportBindingInflater (layout ids adView, appbar, back, bottom, buttonSend); the fields
 * carry the names CustomerSupportActivity reads.
 */
public final class ActivityCustomerSupportBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adPlaceHolderView;
    @NonNull public final AppBarLayout inHeader;
    @NonNull public final ImageView btnBack;
    @NonNull public final ConstraintLayout inBanner;
    @NonNull public final Button btnSend;

    /**
     * Arguments arrive in the inflater's order and are stored under other names: adView becomes
     * adPlaceHolderView, appbar inHeader and bottom inBanner. rootView and bottom are both
     * ConstraintLayouts, so swapping those two would still compile but bind the wrong view.
     */
    public ActivityCustomerSupportBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adView,
            @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull ConstraintLayout bottom,
            @NonNull Button buttonSend) {
        this.rootView = rootView;
        this.adPlaceHolderView = adView;
        this.inHeader = appbar;
        this.btnBack = back;
        this.inBanner = bottom;
        this.btnSend = buttonSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
