/*
 * Click handler for the add-fuel screen, with the action fixed at construction: 0 sends a back
 * press through the activity's dispatcher, any other value validates the form and saves it. The
 * save path reads eight text fields from the activity binding and counts the non-blank ones. With
 * at least two filled it builds a FuelEntity from the same fields and launches a coroutine in the
 * activity's lifecycle scope, otherwise it shows a short toast.
 */
package app.coroutine;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.j_2;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.mirrorlink.ui.activities.more.fuel.AddFuelActivity;
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import databinding.ActivityAddFuelBinding;
import fuel.db.FuelEntity;

public final class AddFuelClickListener implements android.view.View.OnClickListener {
    /**
     * 0 means back; any other value means save.
     */
    public final int action;
    public final AddFuelActivity activity;

    public AddFuelClickListener(AddFuelActivity addFuelActivity, int i) {
        this.action = i;
        this.activity = addFuelActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Order is car name, date, time, location, odometer, liters, fuel price and
                // amount, the same order as the FuelEntity arguments below.
                Iterable fields = (Iterable) CollectionsKt.listOf(new String[]{((ActivityAddFuelBinding) this.activity.getBinding()).etCarName.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).dateText.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etTime.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etLocation.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etOdometer.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etLiters.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etFuelPrice.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etAmount.getText().toString()});
                int filled;
                // An empty collection short-circuits to a count of zero before iterating.
                if (fields instanceof Collection && ((Collection) fields).isEmpty()) {
                    filled = 0;
                } else {
                    filled = 0;
                    for (String text : (Iterable<String>) fields) {
                        // Blank means empty or whitespace only; the negative check stops the count
                        // from wrapping on overflow. Example: car name "Civic", liters "  ",
                        // amount "40" and the rest empty gives 2.
                        if (!StringsKt.isBlank(text) && ++filled < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Any two non-blank fields are enough; which ones does not matter.
                if (filled >= 2) {
                    // Fields are read again from the views rather than reused from the list above;
                    // the first argument is 0.
                    FuelEntity entity = new FuelEntity(0, ((ActivityAddFuelBinding) this.activity.getBinding()).etCarName.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).dateText.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etTime.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etLocation.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etOdometer.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etLiters.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etFuelPrice.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).etAmount.getText().toString());
                    // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new j_2(this.activity, entity, null, 29));
                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.please_fill_at_least_two_fields), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
