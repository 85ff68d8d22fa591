/*
 * Shows the languages as single-choice radio rows, where only the row at selectedPosition is
 * checked. Each bind sets the name and the check state, then puts one click listener on both the
 * row and its radio. A click moves selectedPosition and rebinds only the old and the new row, so
 * one radio stays checked without refreshing the whole list.
 */
package languages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

/** Single-choice list of [items]; tapping a row makes it the [selectedPosition]. */
class LanguageAdapter(val items: List<Language>) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    /** The chosen row; the first language until the screen or the user picks another. */
    var selectedPosition: Int = 0

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById(view, R.id.languageName)
        val radio: RadioButton = ViewCompat.requireViewById(view, R.id.languageRadio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.setText(items[position].name)
        holder.radio.isChecked = position == selectedPosition
        val select = View.OnClickListener {
            // The position is read when the click happens rather than captured at bind time, so a
            // row that moved since binding still selects its current index.
            val clicked = holder.bindingAdapterPosition
            // NO_POSITION (a row being removed) is ignored, and tapping the row that is already
            // selected changes nothing.
            if (clicked != RecyclerView.NO_POSITION && clicked != selectedPosition) {
                val previous = selectedPosition
                selectedPosition = clicked
                // Both rows must rebind: with selection 0 and a tap on row 3, row 0 unchecks and
                // row 3 checks.
                notifyItemChanged(previous)
                notifyItemChanged(clicked)
            }
        }
        holder.itemView.setOnClickListener(select)
        // The radio gets the same listener so that tapping the radio itself also moves the
        // selection.
        holder.radio.setOnClickListener(select)
    }
}
