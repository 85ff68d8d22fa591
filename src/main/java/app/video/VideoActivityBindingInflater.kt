/*
 * Inflates the video screen layout without a parent and checks that its required child views exist
 * before building the binding. The lookups run one by one in a fixed order. Each records the id
 * being searched, so the first missing view can be named in the error. The root and six child
 * views are handed to the binding, while seven others are only checked for presence.
 */
package app.video

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import app.databinding.ActivityVideoBinding

/**
 * Inflates [ActivityVideoBinding].
 */
object VideoActivityBindingInflater : (LayoutInflater) -> ActivityVideoBinding {
    override operator fun invoke(inflater: LayoutInflater): ActivityVideoBinding {

        // With a null parent and attachToRoot false, the inflated root itself is returned and is
        // not attached to any parent.
        val root = inflater.inflate(R.layout.activity_video, null, false)
        // Id of the view currently looked up; reported when that view is missing.
        var missingId = R.id.ad_layout_batteryInfo
        // A missing view jumps out of this block with missingId still set to that view's id. Only
        // when all thirteen lookups succeed does the return inside leave invoke with a binding.
        run lookup@{
            if ((f_2.w(R.id.ad_layout_batteryInfo, root) as ConstraintLayout?) == null) return@lookup
            // missingId is updated before each lookup. If appbar is absent, for example, the block
            // exits right after missingId becomes R.id.appbar, so the message names appbar and not
            // adView.
            missingId = R.id.adView
            val adView = f_2.w(R.id.adView, root) as AdPlaceholder? ?: return@lookup
            missingId = R.id.appbar
            val appbar = f_2.w(R.id.appbar, root) as AppBarLayout? ?: return@lookup
            missingId = R.id.back
            val back = f_2.w(R.id.back, root) as ImageView? ?: return@lookup
            missingId = R.id.batteryInfo
            if ((f_2.w(R.id.batteryInfo, root) as TextView?) == null) return@lookup
            missingId = R.id.bottom
            val bottom = f_2.w(R.id.bottom, root) as ConstraintLayout? ?: return@lookup
            missingId = R.id.connect
            val connect = f_2.w(R.id.connect, root) as CardView? ?: return@lookup
            missingId = R.id.historyLayout
            if ((f_2.w(R.id.historyLayout, root) as ConstraintLayout?) == null) return@lookup
            missingId = R.id.historyText
            if ((f_2.w(R.id.historyText, root) as TextView?) == null) return@lookup
            missingId = R.id.one
            if ((f_2.w(R.id.one, root) as ConstraintLayout?) == null) return@lookup
            missingId = R.id.recyclerVideos
            val recyclerVideos = f_2.w(R.id.recyclerVideos, root) as RecyclerView? ?: return@lookup
            missingId = R.id.text
            if ((f_2.w(R.id.text, root) as TextView?) == null) return@lookup
            missingId = R.id.top
            if ((f_2.w(R.id.top, root) as ConstraintLayout?) == null) return@lookup
            // The root is cast to ConstraintLayout, so a layout whose root is another view type
            // throws ClassCastException here.
            return ActivityVideoBinding(root as ConstraintLayout, adView, appbar, back, bottom, connect, recyclerVideos)
        }
        // getResourceName gives the id's full package, type and entry name. If the first lookup
        // fails, the message names ad_layout_batteryInfo.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
