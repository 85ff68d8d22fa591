/*
 * Inflates the activity_trouble layout and builds an ActivityTroubleBinding, checking fourteen ids
 * in a fixed order. Only five of those views plus the root reach the binding. The other checks
 * make construction fail early when the layout lacks an expected child, and the throw at the end
 * names the id that came back null.
 */
package app.ui.bindings

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import databinding.ActivityTroubleBinding
import inflation.BindingInflater

object TroubleBindingInflater : BindingInflater<ActivityTroubleBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityTroubleBinding {
        val rootView = inflater.inflate(R.layout.activity_trouble, null, false)
        // Initialised to the first id checked, so a failure on adLayout is reported correctly even
        // though no assignment precedes that check.
        var id = R.id.adLayout
        // Required children are looked up in order; the first missing one is reported by its id
        run {
            f_2.w(R.id.adLayout, rootView) as ConstraintLayout? ?: return@run
            id = R.id.adView
            val adView = f_2.w(R.id.adView, rootView) as AdPlaceholder? ?: return@run
            id = R.id.appbar
            val appbar = f_2.w(R.id.appbar, rootView) as AppBarLayout? ?: return@run
            id = R.id.back
            val back = f_2.w(R.id.back, rootView) as ImageView? ?: return@run
            id = R.id.bottom
            val bottom = f_2.w(R.id.bottom, rootView) as ConstraintLayout? ?: return@run
            id = R.id.bulletTextView
            f_2.w(R.id.bulletTextView, rootView) as TextView? ?: return@run
            id = R.id.connect
            // connect is cast to CardView; if the layout declares it with another view class, this
            // throws ClassCastException rather than the NullPointerException below.
            val connect = f_2.w(R.id.connect, rootView) as CardView? ?: return@run
            id = R.id.historyLayout
            f_2.w(R.id.historyLayout, rootView) as ConstraintLayout? ?: return@run
            id = R.id.historyText
            f_2.w(R.id.historyText, rootView) as TextView? ?: return@run
            // The unchecked root cast follows the historyText check; a root of another class
            // throws ClassCastException here.
            val root = rootView as ConstraintLayout
            id = R.id.manual
            f_2.w(R.id.manual, rootView) as ConstraintLayout? ?: return@run
            id = R.id.one
            f_2.w(R.id.one, rootView) as ConstraintLayout? ?: return@run
            id = R.id.text
            f_2.w(R.id.text, rootView) as TextView? ?: return@run
            id = R.id.title
            f_2.w(R.id.title, rootView) as TextView? ?: return@run
            id = R.id.top
            f_2.w(R.id.top, rootView) as ConstraintLayout? ?: return@run
            // Arguments must follow ActivityTroubleBinding's constructor order; bottom and root
            // are both ConstraintLayout, so swapping them would still compile.
            return ActivityTroubleBinding(root, adView, appbar, back, bottom, connect)
        }
        // The NullPointerException carries the resolved resource name of id, for example naming
        // title when only that check returned null.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
