/*
 * Shows FuelEntity rows in a RecyclerView through ListAdapter, which diffs submitted lists with
 * DIFF_CALLBACK. Each row copies eight string fields into its holder, and the delete button passes
 * that row's entity to onAction.
 */
package app.coroutine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import fuel.db.FuelEntity

internal class FuelListAdapter(val onAction: FuelChartCallback) :
    ListAdapter<FuelEntity, FuelItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelItemViewHolder {
        return FuelItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fuel, parent, false))
    }

    override fun onBindViewHolder(holder: FuelItemViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.carName.text = currentItem.carName
        holder.date.text = currentItem.date
        holder.time.text = currentItem.time
        holder.location.text = currentItem.location
        holder.odometer.text = currentItem.odometer
        holder.liters.text = currentItem.liters
        holder.price.text = currentItem.fuelPrice
        holder.amount.text = currentItem.amount

        // The listener captures the entity bound at this moment; a rebind replaces it. The entity
        // is deleted only if onAction's mode is 0.
        holder.deleteButton.setOnClickListener {
            onAction(currentItem)
        }
    }

    companion object {
        /**
         * A single diff callback instance shared by every adapter of this class.
         */
        val DIFF_CALLBACK = FuelEntryDiffCallback()
    }
}
