/*
 * Builds and holds the views of the supported-car search screen. Unlike the bindings created by
 * separate inflater objects, this one inflates its own layout. inflate creates the tree, looks up
 * each required child by id in a fixed order and passes them to the constructor, which only stores
 * them. getRoot then returns the inflated ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.f_2;
import com.google.android.material.appbar.AppBarLayout;
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R;
import com.zendavia.sdk.features.ui.xml.AdPlaceholder;

/** View binding of activity_supported_devices: the searchable list of supported car brands. */
public final class ActivitySupportedDevicesBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdPlaceholder adContainer;
    @NonNull public final AppBarLayout appbar;
    @NonNull public final ImageView back;
    @NonNull public final ConstraintLayout bottom;
    @NonNull public final RecyclerView recyclerCars;
    @NonNull public final EditText searchInput;

    public ActivitySupportedDevicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdPlaceholder adContainer, @NonNull AppBarLayout appbar, @NonNull ImageView back,
            @NonNull ConstraintLayout bottom, @NonNull RecyclerView recyclerCars,
            @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.appbar = appbar;
        this.back = back;
        this.bottom = bottom;
        this.recyclerCars = recyclerCars;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout detached; a missing view throws naming its id. */
    @NonNull
    public static ActivitySupportedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the tree is not yet attached
        // anywhere; whoever uses the binding attaches getRoot later.
        View root = inflater.inflate(R.layout.activity_supported_devices, null, false);
        // id always holds the id of the view currently being sought, so when a lookup fails the
        // error names exactly that view.
        int id = R.id.adContainer;
        // The labelled block lets any failed lookup jump straight to the single throw below, with
        // no nested ifs. The block never ends normally, because it returns once all six views are
        // found.
        missing: {
            // Each lookup result is checked before id moves on. The order adContainer, appbar,
            // back, bottom, recyclerCars, searchInput therefore decides which missing view is
            // reported first.
            AdPlaceholder adContainer = (AdPlaceholder) f_2.w(id, root);
            if (adContainer == null) break missing;
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) f_2.w(id, root);
            if (appbar == null) break missing;
            id = R.id.back;
            ImageView back = (ImageView) f_2.w(id, root);
            if (back == null) break missing;
            id = R.id.bottom;
            ConstraintLayout bottom = (ConstraintLayout) f_2.w(id, root);
            if (bottom == null) break missing;
            id = R.id.recyclerCars;
            RecyclerView recyclerCars = (RecyclerView) f_2.w(id, root);
            if (recyclerCars == null) break missing;
            id = R.id.searchInput;
            EditText searchInput = (EditText) f_2.w(id, root);
            if (searchInput == null) break missing;
            // The root is cast to ConstraintLayout, so a layout whose top element has another type
            // fails here with ClassCastException.
            return new ActivitySupportedDevicesBinding((ConstraintLayout) root, adContainer, appbar,
                    back, bottom, recyclerCars, searchInput);
        }
        // Example: if searchInput is absent, id was set to R.id.searchInput just before its
        // lookup. The message then ends with that id's full resource name in package:type/entry
        // form.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
