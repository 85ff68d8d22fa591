/*
 * Click handler for the fuel chart screen: action 0 finishes the activity and any other value
 * opens AddFuelActivity. One class serves several buttons by giving each instance its own action
 * value.
 */
package app.coroutine;

import android.content.Intent;
import android.view.View;

import com.app.mirrorlink.ui.activities.more.fuel.AddFuelActivity;
import com.app.mirrorlink.ui.activities.more.fuel.FuelChartActivity;

public final class FuelChartClickListener implements android.view.View.OnClickListener {
    /**
     * 0 closes the screen; any other value opens the add-fuel form.
     */
    public final int action;
    public final FuelChartActivity activity;

    public FuelChartClickListener(FuelChartActivity fuelChartActivity, int i) {
        this.action = i;
        this.activity = fuelChartActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            default:
                this.activity.startActivity(new Intent(this.activity, AddFuelActivity.class));
                break;
        }
    }
}
