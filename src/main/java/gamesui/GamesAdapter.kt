/*
 * Shows each GameItem as a row inflated from item_game, with its label and icon, and tapping a row
 * starts the launch intent the package manager gives for that game's package. Holder looks up the
 * row's two views once per inflated row, and onBindViewHolder fills them and sets a new click
 * listener on every bind, so a recycled row never keeps an earlier game's action.
 */
package gamesui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

/** Rows of the games list; tapping a row opens that game. */
class GamesAdapter(val items: List<GameItem>) : RecyclerView.Adapter<GamesAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.gameIcon)
        val name: TextView = view.findViewById(R.id.gameName)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_game, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.icon.setImageDrawable(item.icon)
        holder.itemView.setOnClickListener {
            val context = it.context
            // A game without a launcher entry is left closed.
            context.packageManager.getLaunchIntentForPackage(item.packageName)?.let { intent ->
                context.startActivity(intent)
            }
        }
    }
}
