package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import car.catalog.BrandLabel
import car.catalog.CarItem
import car.catalog.ModelLabel
import com.app.mirrorlink.ui.activities.images.ImageActivity
import com.app.mirrorlink.ui.activities.videos.VideoActivity
import com.bumptech.glide.Glide
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import java.io.File

/**
 * One grid/list adapter for three screens, chosen by [mode]: 0 gallery images (BrandLabel paths,
 * ImageActivity), 1 videos (ModelLabel paths, VideoActivity), [MODE_CARS] supported car brands
 * (CarItem names). A media tile opens its file through the screen's openFile. A sibling view with
 * id emptyText, when the list's parent has one, shows while the list is empty.
 */
class MediaListAdapter(
    val context: Context,
    list: List<*>,
    val mode: Int = MODE_CARS,
) : RecyclerView.Adapter<MediaListAdapter.Holder>() {

    /** The rows shown; replaced by [filterList]. */
    var items: List<*> = list
        private set

    private var emptyView: View? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = ViewCompat.requireViewById(view, R.id.itemImage)
        val name: TextView? = view.findViewById(R.id.itemName)
    }

    /** Shows [filtered] instead of the current rows. */
    fun filterList(filtered: List<*>) {
        items = filtered
        notifyDataSetChanged()
        updateEmptyView()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        emptyView = (recyclerView.parent as? View)?.findViewById(R.id.emptyText)
        updateEmptyView()
    }

    private fun updateEmptyView() {
        emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (mode == MODE_CARS) R.layout.item_car else R.layout.item_media
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (mode) {
            0 -> {
                val path = (items[position] as BrandLabel).text
                Glide.with(holder.image).load(path).into(holder.image)
                holder.itemView.setOnClickListener {
                    ImageActivity.openFile(context as ImageActivity, File(path), path)
                }
            }
            1 -> {
                val path = (items[position] as ModelLabel).text
                Glide.with(holder.image).load(path).into(holder.image)
                holder.itemView.setOnClickListener {
                    VideoActivity.openFile(context as VideoActivity, File(path), path)
                }
            }
            else -> {
                holder.image.setImageResource(R.drawable.car_icon)
                holder.name?.text = (items[position] as CarItem).name
            }
        }
    }

    companion object {
        /** Car brand rows (the two-argument constructor). */
        const val MODE_CARS = 2
    }
}
