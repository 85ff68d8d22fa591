/*
 * Binds a Yandex NativeAd to an inflated layout through a NativeAdViewBinder builder: the setters
 * register asset views on the builder, and buildAd builds the binder and binds the ad. When the
 * layout has a media container, setMediaView places a row of sponsored, price, domain and feedback
 * views above a MediaView. mediaIsManual carries that choice to buildAd, which otherwise creates
 * those detail views itself.
 */
package ads.nativeview2

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import jm.AdUtils

class YandexNativeAdView(
    context: Context,
    layoutId: Int,
    val nativeAd: NativeAd
) : NativeAdBaseView(context, layoutId) {

    /**
     * Wraps a fresh NativeAdView. Fields here must stay above init, because setNativeAd runs the
     * setters during construction.
     */
    val builder = NativeAdViewBinder.Builder(NativeAdView(context))
    /**
     * Set by setMediaView before buildAd reads it, since the base calls every setter before
     * buildAd.
     */
    var mediaIsManual = false

    init {
        setNativeAd(this)
        // Recomputed after setNativeAd returns. It matches what setMediaView set, because that
        // setter runs only when the media container exists.
        mediaIsManual = findViewById<View>(R.id.media_view_container) != null
    }

    override fun getBindingTarget(): NativeAdViewBinder.Builder = builder

    override fun buildAd() {
        // Without a media container, this call is what registers the sponsored, price, domain and
        // feedback views on the builder.
        if (!mediaIsManual) {
            buildAdDetails()
        }
        val binder = getBindingTarget().build()
        nativeAd.bindNativeAd(binder)
    }

    fun buildAdDetails(): LinearLayout {
        val hasFeedback = nativeAd.adAssets.isFeedbackAvailable
        val hasSponsored = !nativeAd.adAssets.sponsored.isNullOrEmpty()
        val hasPrice = !nativeAd.adAssets.price.isNullOrEmpty()
        val hasSecondary = findViewById<View>(R.id.secondary) != null
        // A domain label is built only when the layout has no secondary view, because otherwise
        // setSecondaryTextView may take the domain. For example, a non-empty domain with a
        // secondary view present gives hasDomain false.
        val hasDomain = !nativeAd.adAssets.domain.isNullOrEmpty() && !hasSecondary
        val textColor = context.getColor(R.color.jedy_apps_sdk_native_layout_body_text_color)

        val adDetailsLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER_VERTICAL
        }

        // Zero width with weight 1 lets the label column take the row's remaining width beside the
        // feedback image.
        val leftLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
        }

        with(leftLayout) {
            if (hasSponsored) {
                val labelView = createLabelView(this@YandexNativeAdView, textColor)
                addView(labelView)
                getBindingTarget().setSponsoredView(labelView)
            }
            if (hasPrice) {
                val labelView = createLabelView(this@YandexNativeAdView, textColor)
                addView(labelView)
                getBindingTarget().setPriceView(labelView)
            }
            if (hasDomain) {
                val labelView = createLabelView(this@YandexNativeAdView, textColor)
                addView(labelView)
                getBindingTarget().setDomainView(labelView)
            }
        }

        // The feedback image is registered only when the ad reports feedback as available, and it
        // sits to the right of the labels.
        val feedbackImageView = if (hasFeedback) {
            ImageView(context).apply {
                getBindingTarget().setFeedbackView(this)
            }
        } else {
            null
        }

        adDetailsLayout.addView(leftLayout)
        feedbackImageView?.let { adDetailsLayout.addView(it) }

        return adDetailsLayout
    }

    override fun setTitleTextView(titleTextView: TextView) {
        getBindingTarget().setTitleView(titleTextView)
    }

    override fun setMediaView(mediaViewContainer: ViewGroup) {
        // Tells buildAd that the detail row is already built here, so it is not built a second
        // time.
        mediaIsManual = true

        val adDetailsLayout = buildAdDetails()

        val mediaView = MediaView(context)
        // With no media asset, the MediaView is still registered but set to GONE, so it takes no
        // space.
        if (nativeAd.adAssets.media == null) mediaView.visibility = View.GONE
        getBindingTarget().setMediaView(mediaView)

        val newLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        newLayout.addView(adDetailsLayout)
        newLayout.addView(mediaView)
        mediaViewContainer.addView(newLayout)
    }

    override fun setCallToActionButton(callToActionButton: Button) {
        getBindingTarget().setCallToActionView(callToActionButton)
    }

    override fun setSecondaryTextView(secondaryTextView: TextView) {
        // A non-empty domain takes the secondary view; otherwise the view is registered for the
        // review count.
        if (!nativeAd.adAssets.domain.isNullOrEmpty()) {
            getBindingTarget().setDomainView(secondaryTextView)
        } else {
            getBindingTarget().setReviewCountView(secondaryTextView)
        }
    }

    override fun setIconImageView(iconImageView: ImageView) {
        getBindingTarget().setIconView(iconImageView)
    }

    override fun setBodyTextView(bodyTextView: TextView) {
        // A non-empty warning takes this view in place of the body.
        if (!nativeAd.adAssets.warning.isNullOrEmpty()) {
            getBindingTarget().setWarningView(bodyTextView)
        } else {
            getBindingTarget().setBodyView(bodyTextView)
        }
    }

    companion object {
        /**
         * Builds a start-aligned, 12sp, normal-weight label with width from
         * AdUtils.dpToPx(context, 24); no text is set on it anywhere in this class.
         */
        fun createLabelView(adView: YandexNativeAdView, textColor: Int): TextView {
            return TextView(adView.context).apply {
                gravity = Gravity.START
                textSize = 12f
                setTextColor(textColor)
                setTypeface(null, Typeface.NORMAL)
                width = AdUtils.dpToPx(context, 24)
            }
        }
    }
}
