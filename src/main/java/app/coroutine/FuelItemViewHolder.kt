/*
 * Holds the views of one fuel row; each is found once per holder, when the holder is created,
 * rather than at each bind.
 */
package app.coroutine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

class FuelItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * findViewById returns null for an id absent from the row layout, and assigning that null to
     * these non-null properties throws when the holder is constructed.
     */
    val carName: TextView = itemView.findViewById(R.id.tvCarName)
    val date: TextView = itemView.findViewById(R.id.tvDate)
    val time: TextView = itemView.findViewById(R.id.tvTime)
    val location: TextView = itemView.findViewById(R.id.tvLocation)
    val odometer: TextView = itemView.findViewById(R.id.tvOdometer)
    val liters: TextView = itemView.findViewById(R.id.tvLiters)
    val price: TextView = itemView.findViewById(R.id.tvPrice)
    val amount: TextView = itemView.findViewById(R.id.tvAmount)
    val deleteButton: ImageView = itemView.findViewById(R.id.ivDelete)
}
