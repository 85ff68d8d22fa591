/*
 * Holds four views of the games screen plus its root. The constructor stores each one as given,
 * under the same name as its parameter, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of activity_games: the five views GamesActivity keeps after its own inflate
 * (the others are only checked to exist there).
 */
public final class ActivityGamesBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AppBarLayout appbar;
    @NonNull public final FrameLayout bannerHome;
    @NonNull public final CardView connect;
    @NonNull public final TextView noData;

    /**
     * The binding never looks views up itself, so the caller must find all five first; they are
     * stored without checks.
     */
    public ActivityGamesBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull FrameLayout bannerHome, @NonNull CardView connect, @NonNull TextView noData) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bannerHome = bannerHome;
        this.connect = connect;
        this.noData = noData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
