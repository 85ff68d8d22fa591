/*
 * Holds the views of the language picker: an ad slot, a confirm action in the app bar, a continue
 * button under the list, the RecyclerView of languages and a progress bar. Views come in already
 * resolved, the constructor only stores them, and getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/** View binding of activity_languages, built by languages.LanguagesBindingInflater. */
public final class ActivityLanguagesBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adContainer;
    /** Confirm in the app bar. */
    @NonNull public final TextView confirmButton;
    /** Continue below the list. */
    @NonNull public final Button continueButton;
    @NonNull public final RecyclerView languageList;
    /** Shown while the list is being prepared. */
    @NonNull public final ProgressBar loadingView;
    @NonNull public final ConstraintLayout navigationBarAnchor;
    @NonNull public final AppBarLayout statusBarAnchor;

    /**
     * Each parameter lands in the field of the same name. Nothing is validated, so a null passed
     * here shows up only when some caller uses that field.
     */
    public ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdPlaceholder adContainer, @NonNull TextView confirmButton,
            @NonNull Button continueButton, @NonNull RecyclerView languageList,
            @NonNull ProgressBar loadingView, @NonNull ConstraintLayout navigationBarAnchor,
            @NonNull AppBarLayout statusBarAnchor) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.confirmButton = confirmButton;
        this.continueButton = continueButton;
        this.languageList = languageList;
        this.loadingView = loadingView;
        this.navigationBarAnchor = navigationBarAnchor;
        this.statusBarAnchor = statusBarAnchor;
    }

    /**
     * Returns the root given at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
