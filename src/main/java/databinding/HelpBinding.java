/*
 * Holds the views of the help screen: tabs over a ViewPager2, Next and Connect cards and an ad
 * slot. inflate delegates to HelpBindingInflater's inflater, which builds the tree and calls the
 * constructor. The constructor stores five of the views twice, under their layout-id names and
 * under the names the screen reads, so each pair always points at the same object.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

import app.help.ui.HelpBindingInflater;

/**
 * View binding of activity_help. The fields follow HelpBindingInflater's constructor call;
 * HelpActivity reads the same views as pager, tabs, adContainer and actionButton0 (Next) /
 * actionButton1 (Connect).
 */
public final class HelpBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adView;
    @NonNull public final AppBarLayout appbar;
    @NonNull public final ConstraintLayout bottom;
    @NonNull public final CardView btnNext;
    @NonNull public final CardView connect;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    /**
     * These are aliases of viewPager, tabLayout, adView, btnNext and connect; since fields are
     * final and set once, each alias can never diverge from its twin.
     */
    @NonNull public final ViewPager2 pager;
    @NonNull public final TabLayout tabs;
    @NonNull public final AdPlaceholder adContainer;
    @NonNull public final CardView actionButton0;
    @NonNull public final CardView actionButton1;

    public HelpBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adView,
            @NonNull AppBarLayout appbar, @NonNull ConstraintLayout bottom, @NonNull CardView btnNext,
            @NonNull CardView connect, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adView = adView;
        this.appbar = appbar;
        this.bottom = bottom;
        this.btnNext = btnNext;
        this.connect = connect;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pager = viewPager;
        this.tabs = tabLayout;
        this.adContainer = adView;
        this.actionButton0 = btnNext;
        this.actionButton1 = connect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Fetches the inflater function from the companion on each call and invokes it with the given
     * LayoutInflater; building and attaching the tree is left to that function.
     */
    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
        return HelpBindingInflater.Companion.getInflater().invoke(inflater);
    }
}
