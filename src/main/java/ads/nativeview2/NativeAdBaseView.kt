/*
 * Base FrameLayout for native ad views from several networks. It inflates a layout, looks up asset
 * views by fixed ids, hands each view it finds to a network-specific setter, then calls buildAd.
 * Subclasses call setNativeAd from their init block, so all of this happens during construction.
 * The container they pass, together with getBindingTarget, decides where the lookups happen and
 * what the setters fill.
 */
package ads.nativeview2

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import androidx.core.content.ContextCompat as AdResultSink
import jm.AdUtils

abstract class NativeAdBaseView(
    context: Context,
    val layoutId: Int
) : FrameLayout(context), NativeAdLayout {

    init {
        id = View.generateViewId()
    }

    abstract fun getBindingTarget(): Any

    open fun inflateAdLayout() {
        // Default inflation attaches the layout directly to this frame, so lookups on this view
        // find the ids.
        LayoutInflater.from(context).inflate(layoutId, this)
    }

    /**
     * Adds a bold label reading Ad, its width taken from AdUtils.dpToPx(context, 24); overrides
     * that call super still get the label.
     */
    open fun setAdLabel(adLabelContainer: ViewGroup) {
        val colorPrimary = context.getColor(R.color.jedy_apps_sdk_native_layout_ad_label_main_color)
        val background = AdResultSink.getDrawable(context, R.drawable.background_ad_icon_native_custom_layout)
        val adLabelView = TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            textSize = 12f
            this.background = background
            setTextColor(colorPrimary)
            setTypeface(null, Typeface.BOLD)
            width = AdUtils.dpToPx(context, 24)
        }
        adLabelContainer.addView(adLabelView)
    }

    fun setNativeAd(container: ViewGroup) {
        // Inflation has to come first; otherwise none of the ids below can be found in container.
        inflateAdLayout()

        // Every view is optional: an id missing from the layout yields null, and the matching
        // setter is simply not called.
        val titleView: TextView? = container.findViewById(R.id.primary)
        val mediaContainer: ViewGroup? = container.findViewById(R.id.media_view_container)
        val callToAction: Button? = container.findViewById(R.id.cta)
        val secondaryView: TextView? = container.findViewById(R.id.secondary)
        val iconView: ImageView? = container.findViewById(R.id.icon)
        val bodyView: TextView? = container.findViewById(R.id.body)
        val adLabelContainer: ViewGroup? = container.findViewById(R.id.ad_label_container)

        titleView?.let { setTitleTextView(it) }
        mediaContainer?.let { setMediaView(it) }
        callToAction?.let { setCallToActionButton(it) }
        secondaryView?.let { setSecondaryTextView(it) }
        iconView?.let { setIconImageView(it) }
        bodyView?.let { setBodyTextView(it) }
        // The ad label is handled after all other assets, and buildAd runs only once every setter
        // has run.
        adLabelContainer?.let { setAdLabel(it) }

        buildAd()
    }

    abstract fun setTitleTextView(titleTextView: TextView)
    abstract fun setMediaView(mediaViewContainer: ViewGroup)
    abstract fun setCallToActionButton(callToActionButton: Button)
    abstract fun setSecondaryTextView(secondaryTextView: TextView)
    abstract fun setIconImageView(iconImageView: ImageView)
    abstract fun setBodyTextView(bodyTextView: TextView)
}
