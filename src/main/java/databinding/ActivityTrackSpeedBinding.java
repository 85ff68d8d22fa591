/*
 * Holds the views of the speed-tracking screen: the current speed and limit texts, an edit button
 * for the limit, and switches for the speed alarm and location tracking. The constructor stores
 * views resolved elsewhere under field names that differ from their layout ids, and getRoot
 * returns the top layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/**
 * View binding of activity_track_speed. The constructor follows TrackSpeedBindingInflater (layout
 * ids adView, appbar, back, bottom, btnEditSpeedLimit, switchAlarm, switchTracking, txtSpeed,
 * txtSpeedLimit); the fields carry the names TrackSpeedActivity reads.
 */
public final class ActivityTrackSpeedBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adplaceholder;
    @NonNull public final AppBarLayout inHeader;
    @NonNull public final ImageView btnTitle;
    @NonNull public final ConstraintLayout bottom;
    @NonNull public final ImageView btnSpeedDetail;
    @NonNull public final SwitchMaterial switchSpeedAlarm;
    @NonNull public final SwitchMaterial switchLocationTracking;
    @NonNull public final TextView textSpeed;
    @NonNull public final TextView editTextNumberSigned;

    /**
     * Argument-to-field mapping: btnEditSpeedLimit to btnSpeedDetail, switchAlarm to
     * switchSpeedAlarm, switchTracking to switchLocationTracking, txtSpeed to textSpeed, and
     * txtSpeedLimit to editTextNumberSigned. editTextNumberSigned is typed TextView, so only
     * TextView methods are available on it.
     */
    public ActivityTrackSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adView,
            @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull ConstraintLayout bottom,
            @NonNull ImageView btnEditSpeedLimit, @NonNull SwitchMaterial switchAlarm,
            @NonNull SwitchMaterial switchTracking, @NonNull TextView txtSpeed, @NonNull TextView txtSpeedLimit) {
        this.rootView = rootView;
        this.adplaceholder = adView;
        this.inHeader = appbar;
        this.btnTitle = back;
        this.bottom = bottom;
        this.btnSpeedDetail = btnEditSpeedLimit;
        this.switchSpeedAlarm = switchAlarm;
        this.switchLocationTracking = switchTracking;
        this.textSpeed = txtSpeed;
        this.editTextNumberSigned = txtSpeedLimit;
    }

    /**
     * Returns the root stored at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
