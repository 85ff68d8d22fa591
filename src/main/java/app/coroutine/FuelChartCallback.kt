/*
 * Handles values for FuelChartActivity, branching on mode. Mode 0 treats the value as one
 * FuelEntity and launches deleteFuel on the activity's lifecycleScope. Any other mode treats it as
 * a list, submits it to the adapter and shows the noData view when the list is empty.
 */
package app.coroutine

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.app.mirrorlink.ui.activities.more.fuel.FuelChartActivity
import fuel.db.FuelEntity
import kotlinx.coroutines.launch

internal class FuelChartCallback(val activity: FuelChartActivity, val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> with(activity) {
                val fuel = p1 as FuelEntity
                lifecycleScope.launch { deleteFuel(fuel) }
            }
            else -> {
                // The unchecked cast fails with ClassCastException if a non-list value arrives
                // here.
                val it = p1 as List<FuelEntity>
                activity.adapter.submitList(it)
                activity.binding.noData.isVisible = it.isEmpty()
            }
        }
    }

}
