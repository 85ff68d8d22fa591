/*
 * Turns a list of tips into RecyclerView rows inflated from item_daily_tip; binding fills each
 * row's number and text from the tip at that position.
 */
package tips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

/**
 * Shows the daily tips in list order, one item_daily_tip row each: the tip's number and its text.
 */
class DailyTipAdapter(private val tips: List<DailyTipItem>) : RecyclerView.Adapter<DailyTipAdapter.TipViewHolder>() {

    class TipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, then reused on each bind.
         */
        val number: TextView = view.findViewById(R.id.tipNumber)
        val text: TextView = view.findViewById(R.id.tipText)
    }

    /**
     * Inflated against parent for its layout params but not attached; RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder =
        TipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_daily_tip, parent, false))

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        // Numbers start at 1: position 0 shows "1".
        holder.number.text = (position + 1).toString()
        holder.text.text = tips[position].text
    }

    override fun getItemCount(): Int = tips.size
}
