package databinding;

import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

import app.ui.ActivityHomeBindingInflater;

/**
 * View binding of activity_home. The fields follow ActivityHomeBindingInflater's constructor call;
 * HomeActivity reads the same views under its own names (adContainer, tipsImage and the tiles
 * actionButton0..8 in HomeClickListener's action order), which point at the same views.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adView;
    @NonNull public final AppBarLayout appbar;
    @NonNull public final ConstraintLayout bottom;
    @NonNull public final ImageButton btnPremium;
    @NonNull public final TextView deviceName;
    @NonNull public final CardView help;
    @NonNull public final ImageView helpIcon;
    @NonNull public final CardView mirror;
    @NonNull public final CardView photos;
    @NonNull public final ImageView settings;
    @NonNull public final CardView speedometer;
    @NonNull public final CardView supportedCars;
    @NonNull public final CardView tips;
    @NonNull public final CardView videos;

    /** The banner container (adView). */
    @NonNull public final AdPlaceholder adContainer;
    /** The image of the help tile, which opens the daily tips. */
    @NonNull public final ImageView tipsImage;
    /** Speed tracker tile. */
    @NonNull public final CardView actionButton0;
    /** Fuel log tile (tips). */
    @NonNull public final CardView actionButton1;
    /** Premium offer button. */
    @NonNull public final ImageButton actionButton2;
    /** Settings icon. */
    @NonNull public final ImageView actionButton3;
    /** Screen mirroring tile. */
    @NonNull public final CardView actionButton4;
    /** Photos tile. */
    @NonNull public final CardView actionButton5;
    /** Videos tile. */
    @NonNull public final CardView actionButton6;
    /** Supported cars tile. */
    @NonNull public final CardView actionButton7;
    /** Daily tip tile (help). */
    @NonNull public final CardView actionButton8;

    public ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adView,
            @NonNull AppBarLayout appbar, @NonNull ConstraintLayout bottom, @NonNull ImageButton btnPremium,
            @NonNull TextView deviceName, @NonNull CardView help, @NonNull ImageView helpIcon,
            @NonNull CardView mirror, @NonNull CardView photos, @NonNull ImageView settings,
            @NonNull CardView speedometer, @NonNull CardView supportedCars, @NonNull CardView tips,
            @NonNull CardView videos) {
        this.rootView = rootView;
        this.adView = adView;
        this.appbar = appbar;
        this.bottom = bottom;
        this.btnPremium = btnPremium;
        this.deviceName = deviceName;
        this.help = help;
        this.helpIcon = helpIcon;
        this.mirror = mirror;
        this.photos = photos;
        this.settings = settings;
        this.speedometer = speedometer;
        this.supportedCars = supportedCars;
        this.tips = tips;
        this.videos = videos;
        this.adContainer = adView;
        this.tipsImage = helpIcon;
        this.actionButton0 = speedometer;
        this.actionButton1 = tips;
        this.actionButton2 = btnPremium;
        this.actionButton3 = settings;
        this.actionButton4 = mirror;
        this.actionButton5 = photos;
        this.actionButton6 = videos;
        this.actionButton7 = supportedCars;
        this.actionButton8 = help;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityHomeBindingInflater.INSTANCE.invoke(inflater);
    }
}
