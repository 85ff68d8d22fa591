/*
 * Holds the rows of the settings screen. The constructor pairs each view found by its layout id
 * with a field whose name differs from that id, and getRoot returns the top layout. The pairing is
 * fixed only by the order of the constructor arguments, so moving a parameter changes which row
 * each field holds.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/**
 * View binding of activity_setting. The constructor takes the views in SettingBindingInflater's
 * order (layout ids adView, appbar, back, changeLanguage, more, privacy, rate, restartService,
 * share, support, terms, trouble, view1..view4); the fields carry the names SettingActivity reads,
 * matched by the SettingClickListener index each row gets (back 0, language 1, trouble 2,
 * support 3, help 4, rate 5, share 6, privacy 7, terms 8, more apps 9).
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adplaceholder;
    @NonNull public final AppBarLayout inHeader;
    @NonNull public final ImageView btnTitle;
    @NonNull public final ConstraintLayout tvLanguageSelect;
    @NonNull public final ConstraintLayout ivMoreApps;
    @NonNull public final ConstraintLayout btnSupport;
    @NonNull public final ConstraintLayout btnGuids;
    @NonNull public final ConstraintLayout ivDaily;
    @NonNull public final ConstraintLayout btnTroubleshoot;
    @NonNull public final ConstraintLayout btnDaily;
    @NonNull public final ConstraintLayout ivSupport;
    @NonNull public final ConstraintLayout btnRate;
    /**
     * view1 to view4 keep their layout ids and are plain Views, with no alias.
     */
    @NonNull public final View view1;
    @NonNull public final View view2;
    @NonNull public final View view3;
    @NonNull public final View view4;

    /**
     * Argument-to-field table: privacy becomes btnSupport, rate becomes btnGuids, restartService
     * becomes ivDaily, share becomes btnTroubleshoot, support becomes btnDaily, terms becomes
     * ivSupport and trouble becomes btnRate. Anyone wiring a click handler must follow this table
     * rather than the field name.
     */
    public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull AdPlaceholder adView,
            @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull ConstraintLayout changeLanguage,
            @NonNull ConstraintLayout more, @NonNull ConstraintLayout privacy, @NonNull ConstraintLayout rate,
            @NonNull ConstraintLayout restartService, @NonNull ConstraintLayout share,
            @NonNull ConstraintLayout support, @NonNull ConstraintLayout terms, @NonNull ConstraintLayout trouble,
            @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.adplaceholder = adView;
        this.inHeader = appbar;
        this.btnTitle = back;
        this.tvLanguageSelect = changeLanguage;
        this.ivMoreApps = more;
        this.btnSupport = privacy;
        this.btnGuids = rate;
        this.ivDaily = restartService;
        this.btnTroubleshoot = share;
        this.btnDaily = support;
        this.ivSupport = terms;
        this.btnRate = trouble;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Returns the root passed in at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
