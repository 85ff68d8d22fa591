package app.ads3

import adunit.NativeAdUnit
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

/**
 * NativePaidEventListener — OnPaidEventListener carrying the ad source name back out.
 *
 * The ad source name is stored in [holder], from which the native click event reads it.
 */
class NativePaidEventListener(
    private val holder: Ref.ObjectRef<String>,
    private val nativeAd: NativeAd,
    private val owner: FullScreenAdManager,
    private val adConfig: NativeAdUnit,
    private val bidPrice: Double
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        // Written before reporting, so the native click handler reads the same source name. It is
        // empty when response info or the loaded adapter is null.
        holder.element = nativeAd.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        owner.tracker.reportAdImpression(owner.provider().id,
            holder.element, adConfig, adValue.currencyCode,
            adValue.valueMicros / 1_000_000.0, bidPrice)
    }
}
