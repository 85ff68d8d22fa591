package app.coroutine;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.j_2;
import androidx.lifecycle.z0_2;

import com.app.mirrorlink.ui.activities.more.fuel.AddFuelActivity;
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R;

import java.util.Collection;

import collections.Dimension;
import coroutines.CoroutineBuilders;
import databinding.ActivityAddFuelBinding;
import fuel.db.FuelEntity;
import text.StringUtils;

/**
 * Action 0 goes back through the back-press dispatcher. Any other value validates the form and
 * saves a fuel entry.
 */
public final class AddFuelClickListener implements android.view.View.OnClickListener {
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
                this.activity.getOnBackPressedDispatcher().d();
                return;
            default:
                // The eight inputs are listed in the same order that the FuelEntity constructor
                // takes them below.
                Iterable fields = (Iterable) Dimension.listOf(new String[]{((ActivityAddFuelBinding) this.activity.getBinding()).dateInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).odometerInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).volumeInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).pricePerUnitInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).totalCostInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).stationInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).fuelTypeInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).notesInput.getText().toString()});
                int filled;
                // Counts the fields that are not blank. Whitespace-only text does not count.
                if (fields instanceof Collection && ((Collection) fields).isEmpty()) {
                    filled = 0;
                } else {
                    filled = 0;
                    for (String text : (Iterable<String>) fields) {
                        // Guards the counter against overflow. Eight fields cannot reach it.
                        if (!StringUtils.isBlank(text) && ++filled < 0) {
                            Dimension.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // At least two fields must be non-blank. For example, date plus volume saves,
                // while notes alone shows the toast. Blank fields are still stored as empty text.
                if (filled >= 2) {
                    // Id 0 is passed for the new row. Text is read from the views again and stored
                    // unparsed, so numbers are kept as typed.
                    FuelEntity entity = new FuelEntity(0, ((ActivityAddFuelBinding) this.activity.getBinding()).dateInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).odometerInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).volumeInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).pricePerUnitInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).totalCostInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).stationInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).fuelTypeInput.getText().toString(), ((ActivityAddFuelBinding) this.activity.getBinding()).notesInput.getText().toString());
                    // Saving is handed to a coroutine, so onClick returns before the entity is
                    // stored.
                    CoroutineBuilders.launch(z0_2.g(this.activity), null, new j_2(this.activity, entity, null, 29), 3);
                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.please_fill_at_least_two_fields), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
