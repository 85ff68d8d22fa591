/*
 * Inflates activity_image without a parent and assembles ActivityImageBinding from five child
 * views fetched in a fixed order through f_2.w. The first null result stops the chain, and one
 * shared instance sits in the companion.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import databinding.ActivityImageBinding

/** Inflates activity_image and binds it; a missing view throws naming its id. */
class ActivityImageInflater : (LayoutInflater) -> ActivityImageBinding {
    companion object {
        /** The shared instance handed to BaseActivity. */
        @JvmField
        val INFLATER = ActivityImageInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityImageBinding {
        val root = inflater.inflate(R.layout.activity_image, null, false)
        // missingId is set before each lookup, so after an early return@lookup it holds the id of
        // the view that came back null; e.g. a null back view leaves R.id.back and the later
        // lookups never run.
        var missingId = R.id.adView
        run lookup@{
            val adView = f_2.w(R.id.adView, root) as AdPlaceholder? ?: return@lookup
            missingId = R.id.connect
            val connect = f_2.w(R.id.connect, root) as CardView? ?: return@lookup
            missingId = R.id.back
            val back = f_2.w(R.id.back, root) as ImageView? ?: return@lookup
            missingId = R.id.appbar
            val appbar = f_2.w(R.id.appbar, root) as AppBarLayout? ?: return@lookup
            missingId = R.id.recyclerImages
            val recyclerImages = f_2.w(R.id.recyclerImages, root) as RecyclerView? ?: return@lookup
            return ActivityImageBinding(root as ConstraintLayout, adView, connect, back, appbar, recyclerImages)
        }
        // This line is reached only after a lookup in the run block returned null, because a
        // complete chain returns from invoke inside the block.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
