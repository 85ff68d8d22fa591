package app.ads3

import android.app.Activity
import android.content.Context
import app.ads.BaseAdManager
import com.applovin.impl.p9_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.y_2
import ads.refresh.AdStateRegistry
import ok.AppOpenConfig
import ok.BannerSize
import ok.InterstitialAdUnit
import ok.LeaderSize
import ok.MrecSize
import ok.RewardedAdUnit
import qp.Holder
import java.util.Optional

/**
 * The showing flag allows only one full-screen ad at a time through these show methods.
 */
abstract class FullScreenAdManager() : BaseAdManager() {
    /**
     * Set when an ad's content is shown and cleared on dismissal by the attached callback.
     */
    var showing = false
    override fun initialize2(context: Context) {
        super.initialize2(context)
        // The child-directed and under-age tags are set before MobileAds.initialize so they
        // already apply to the first ad requests.
        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE).build()
        )
        MobileAds.initialize(context, AdInitListener(this))
    }

    abstract fun createAdRequest(adRequestType: Double): AdRequest
    abstract fun createAdSize(
        context: Context,
        networkConfig: Holder,
        collapsiblePlacement: Optional<Int>
    ): AdSize

    /**
     * Shows the rewarded ad cached for this placement. It does nothing if another ad is showing or
     * no ad is loaded for that placement.
     */
    override fun showRewardedAd(activity: Activity, adType: RewardedAdUnit, placement: String, triggerSource: String) {
        val s = cache.getRewardedState(placement)
        val ad = s.instance as RewardedAd?
        if (!showing && ad != null) {
            val callbacks = (registry as AdStateRegistry).getRewardedCallback(placement)
            // A new holder is made for each show and shared by the show listener and the content
            // callback, so state from one show never leaks into the next.
            val rewardHolder: y_2 = y_2()
            // An empty name is reported when no adapter response info is available.
            val adSourceName = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
            // The callback and paid-event listener are attached before show() so the first events
            // reach them.
            ad.setFullScreenContentCallback(
                RewardedAdCallback(
                    this,
                    adSourceName,
                    ad,
                    s,
                    callbacks,
                    adType,
                    rewardHolder,
                    triggerSource,
                    placement
                )
            )
            ad.setOnPaidEventListener(
                p9_2(
                    this,
                    adSourceName,
                    adType,
                    s,
                    5
                )
            )
            ad.show(activity, kf.f_2(11, rewardHolder, callbacks))
        }
    }

    override fun showInterstitialAd(
        activity: Activity,
        adType: InterstitialAdUnit,
        placement: String,
        triggerSource: String
    ) {
        // Same guard and wiring as the rewarded path, but with no reward holder or show listener.
        val s = cache.getInterstitialState(placement)
        val ad = s.instance as InterstitialAd?
        if (!showing && ad != null) {
            val callbacks = (registry as AdStateRegistry).getStandardFullscreenCallback(placement)
            val adSourceName = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
            ad.setFullScreenContentCallback(
                FullScreenAdCallback(
                    this,
                    adSourceName,
                    ad,
                    s,
                    callbacks,
                    adType,
                    triggerSource,
                    placement,
                    1
                )
            )
            ad.setOnPaidEventListener(
                p9_2(
                    this,
                    adSourceName,
                    adType,
                    s,
                    6
                )
            )
            ad.show(activity)
        }
    }

    override fun showAppOpenAd(activity: Activity, adType: AppOpenConfig, placement: String, triggerSource: String) {
        val s = cache.getAppOpenState(placement)
        val ad = s.instance as AppOpenAd?
        if (!showing && ad != null) {
            val callbacks = (registry as AdStateRegistry).getStandardFullscreenCallback(placement)
            val adSourceName = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
            ad.setFullScreenContentCallback(
                FullScreenAdCallback(
                    this,
                    adSourceName,
                    ad,
                    s,
                    callbacks,
                    adType,
                    triggerSource,
                    placement,
                    0
                )
            )
            ad.setOnPaidEventListener(
                p9_2(
                    this,
                    adSourceName,
                    adType,
                    s,
                    4
                )
            )
            ad.show(activity)
        }
    }

    override fun release() {

    }

    companion object {
        /**
         * Any size other than LeaderSize or MrecSize falls back to the standard banner.
         */
        fun toAdSize(fallbackSize: BannerSize): AdSize {
            if (fallbackSize == LeaderSize) return AdSize.LARGE_BANNER
            if (fallbackSize == MrecSize) return AdSize.MEDIUM_RECTANGLE
            return AdSize.BANNER
        }
    }
}
