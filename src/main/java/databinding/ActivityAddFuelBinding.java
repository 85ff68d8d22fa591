/*
 * Holds the views of the fuel-entry screen so the screen code can reach them directly. An inflater
 * finds each view and passes it to the constructor, which stores it in a final field that never
 * changes afterwards. getRoot hands back the ConstraintLayout at the top of the tree.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/**
 * View binding of activity_add_fuel. The constructor follows AddFuelBindingInflater; the fields
 * carry the names AddFuelActivity reads (adContainer, statusBarAnchor, backButton,
 * navigationBarAnchor, saveButton, dateText) and the layout ids for the other inputs.
 */
public final class ActivityAddFuelBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot as the ViewBinding contract requires.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adContainer;
    @NonNull public final AppBarLayout statusBarAnchor;
    @NonNull public final ImageView backButton;
    @NonNull public final ConstraintLayout navigationBarAnchor;
    @NonNull public final Button saveButton;
    /**
     * The inputs keep their layout-id names (etAmount through etTime), except the date input,
     * which is stored as dateText.
     */
    @NonNull public final EditText etAmount;
    @NonNull public final EditText etCarName;
    @NonNull public final EditText dateText;
    @NonNull public final EditText etFuelPrice;
    @NonNull public final EditText etLiters;
    @NonNull public final EditText etLocation;
    @NonNull public final EditText etOdometer;
    @NonNull public final EditText etTime;

    /**
     * Arguments arrive in layout-id order (adView, appbar, back, bottom, btnSave, then the et*
     * inputs), and each is stored once. Several are kept under another name: appbar becomes
     * statusBarAnchor and bottom becomes navigationBarAnchor. Nothing is checked here, so the
     * caller must pass the real views.
     */
    public ActivityAddFuelBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adView,
            @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull ConstraintLayout bottom,
            @NonNull Button btnSave, @NonNull EditText etAmount, @NonNull EditText etCarName,
            @NonNull EditText etDate, @NonNull EditText etFuelPrice, @NonNull EditText etLiters,
            @NonNull EditText etLocation, @NonNull EditText etOdometer, @NonNull EditText etTime) {
        this.rootView = rootView;
        this.adContainer = adView;
        this.statusBarAnchor = appbar;
        this.backButton = back;
        this.navigationBarAnchor = bottom;
        this.saveButton = btnSave;
        this.etAmount = etAmount;
        this.etCarName = etCarName;
        this.dateText = etDate;
        this.etFuelPrice = etFuelPrice;
        this.etLiters = etLiters;
        this.etLocation = etLocation;
        this.etOdometer = etOdometer;
        this.etTime = etTime;
    }

    /**
     * Returns the same root instance on every call, the one given at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
