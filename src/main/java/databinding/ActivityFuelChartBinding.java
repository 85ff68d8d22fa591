/*
 * Holds the views of the fuel-record list screen: an ad slot, add and back buttons, an empty-state
 * image and the RecyclerView of records. The constructor receives views that were already looked
 * up and stores them in final fields. getRoot returns the top ConstraintLayout.
 */
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/**
 * View binding of activity_fuel_chart. The constructor follows FuelChartBindingInflater (layout
 * ids adView, addRecord, appbar, back, bottom, noData, recyclerView); the fields carry the names
 * FuelChartActivity and FuelChartCallback read.
 */
public final class ActivityFuelChartBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adContainer;
    @NonNull public final ImageView addButton;
    @NonNull public final AppBarLayout statusBarAnchor;
    @NonNull public final ImageView backButton;
    @NonNull public final ConstraintLayout navigationBarAnchor;
    @NonNull public final ImageView noData;
    @NonNull public final RecyclerView fuelList;

    /**
     * Parameters follow the layout ids. addRecord, back, bottom, adView and recyclerView are
     * stored as addButton, backButton, navigationBarAnchor, adContainer and fuelList, while noData
     * keeps its name.
     */
    public ActivityFuelChartBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adView,
            @NonNull ImageView addRecord, @NonNull AppBarLayout appbar, @NonNull ImageView back,
            @NonNull ConstraintLayout bottom, @NonNull ImageView noData, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adContainer = adView;
        this.addButton = addRecord;
        this.statusBarAnchor = appbar;
        this.backButton = back;
        this.navigationBarAnchor = bottom;
        this.noData = noData;
        this.fuelList = recyclerView;
    }

    /**
     * Returns the root stored at construction, unchanged across calls.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
