/*
 * Shows a Google NativeAd by inflating the layout inside a NativeAdView, filling each asset view
 * from the ad and registering it on that NativeAdView. The init block runs the base setNativeAd
 * against the NativeAdView, so every setter runs before buildAd, which attaches the ad and then
 * adds the NativeAdView to this frame.
 */
package ads.nativeview2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class GoogleNativeAdView(
    context: Context,
    val layoutId2: Int,
    val nativeAd: NativeAd
) : NativeAdBaseView(context, layoutId2) {

    /**
     * Holds the inflated layout and every registered asset view; it is declared above init because
     * the setters use it during construction.
     */
    val nativeAdView: NativeAdView = NativeAdView(context)

    init {
        setNativeAd(getBindingTarget())
    }

    override fun getBindingTarget(): NativeAdView = nativeAdView

    override fun buildAd() {
        // The ad is attached only here, once every asset view has been registered on the
        // NativeAdView.
        getBindingTarget().setNativeAd(nativeAd)
        addView(getBindingTarget())
    }

    override fun inflateAdLayout() {
        LayoutInflater.from(context).let { inflater ->
            val nativeAdLayout = inflater.inflate(layoutId2, getBindingTarget(), false)
            getBindingTarget().addView(nativeAdLayout)
        }
    }

    override fun setTitleTextView(titleTextView: TextView) {
        titleTextView.text = nativeAd.headline
        getBindingTarget().headlineView = titleTextView
    }

    override fun setMediaView(mediaViewContainer: ViewGroup) {
        val mediaView = MediaView(context)
        mediaView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mediaView.setMediaContent(nativeAd.mediaContent)
        getBindingTarget().mediaView = mediaView
        mediaViewContainer.addView(mediaView)
    }

    override fun setCallToActionButton(callToActionButton: Button) {
        callToActionButton.text = nativeAd.callToAction
        getBindingTarget().callToActionView = callToActionButton
    }

    override fun setSecondaryTextView(secondaryTextView: TextView) {
        // Each flag is true when its value is null or empty. The advertiser wins and the store is
        // the fallback; when both are empty, the view keeps its layout text and is not registered.
        val isAdvertiser = nativeAd.advertiser.isNullOrEmpty()
        val isStore = nativeAd.store.isNullOrEmpty()
        when {
            !isAdvertiser -> {
                secondaryTextView.text = nativeAd.advertiser
                getBindingTarget().advertiserView = secondaryTextView
            }
            !isStore -> {
                secondaryTextView.text = nativeAd.store
                getBindingTarget().storeView = secondaryTextView
            }
        }
    }

    override fun setIconImageView(iconImageView: ImageView) {
        // With no icon, the image view is neither changed nor registered.
        nativeAd.icon?.let {
            iconImageView.setImageDrawable(it.drawable)
            getBindingTarget().iconView = iconImageView
        }
    }

    override fun setBodyTextView(bodyTextView: TextView) {
        bodyTextView.text = nativeAd.body
        getBindingTarget().bodyView = bodyTextView
    }
}
