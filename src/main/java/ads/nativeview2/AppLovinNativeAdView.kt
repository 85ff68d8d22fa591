/*
 * Collects the resource ids of an inflated native ad layout into a MaxNativeAdViewBinder builder,
 * then renders a MaxAd into a MaxNativeAdView built from that binder. Construction drives the
 * flow: the base inflates layoutId into this view, setNativeAd(this) finds the asset views, each
 * setter records only that view's id, and buildAd runs last.
 */
package ads.nativeview2

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

class AppLovinNativeAdView(
    context: Context,
    layoutId: Int,
    val maxAd: MaxAd,
    val loader: MaxNativeAdLoader
) : NativeAdBaseView(context, layoutId) {

    /**
     * Binder builder shared by every setter; it must stay declared above the init block, because
     * setNativeAd runs the setters during construction.
     */
    val builder = MaxNativeAdViewBinder.Builder(layoutId)

    init {
        setNativeAd(this)
    }

    override fun getBindingTarget(): MaxNativeAdViewBinder.Builder = builder

    /**
     * The native view is built from the binder's layout and the collected ids, then takes the
     * place of the copy the base inflated to look the ids up.
     */
    override fun buildAd() {
        val binder = getBindingTarget().build()
        val nativeAdView = MaxNativeAdView(binder, context)
        // None of the setters here write text or images, so filling the views is left entirely to
        // this render call.
        loader.render(nativeAdView, maxAd)
        removeAllViews()
        addView(nativeAdView)
    }

    override fun setAdLabel(adLabelContainer: ViewGroup) {
        super.setAdLabel(adLabelContainer)
        // The label container's id is recorded as the options content group, after the base has
        // added its label view to it.
        getBindingTarget().setOptionsContentViewGroupId(adLabelContainer.id)
    }

    override fun setTitleTextView(titleTextView: TextView) {
        getBindingTarget().setTitleTextViewId(titleTextView.id)
    }

    override fun setMediaView(mediaViewContainer: ViewGroup) {
        getBindingTarget().setMediaContentViewGroupId(mediaViewContainer.id)
    }

    override fun setCallToActionButton(callToActionButton: Button) {
        getBindingTarget().setCallToActionButtonId(callToActionButton.id)
    }

    override fun setSecondaryTextView(secondaryTextView: TextView) {
        // The layout's secondary slot is bound as the advertiser text.
        getBindingTarget().setAdvertiserTextViewId(secondaryTextView.id)
    }

    override fun setIconImageView(iconImageView: ImageView) {
        getBindingTarget().setIconImageViewId(iconImageView.id)
    }

    override fun setBodyTextView(bodyTextView: TextView) {
        getBindingTarget().setBodyTextViewId(bodyTextView.id)
    }
}
