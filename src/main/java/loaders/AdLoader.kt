package loaders

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import app.common.InstanceFactory
import app.offer2.AppServiceHub
import app.remote.AppServices
import java.util.Locale
import java.util.UUID
import ortb.bidrequest.model.BidApp
import ortb.bidrequest.model.BidBanner
import ortb.bidrequest.model.BidBannerFormat
import ortb.bidrequest.model.BidDevice
import ortb.bidrequest.model.BidImpression
import ortb.bidrequest.model.BidRegs
import ortb.bidrequest.model.BidRequest
import ortb.bidrequest.model.BidSource
import ortb.bidrequest.model.BidUser
import ortb.bidrequest.model.BidUserExtension

/**
 * Builds the OpenRTB request the OMG bidder posts for one banner: one secure impression of the
 * banner's size in dp, the app (AppServices' BidApp factory), the device, the user's TCF consent
 * string, a fresh transaction id and the GDPR flag of the consent state (AppServiceHub).
 * [kind] is kept for the callers (1: the bidder).
 */
class AdLoader(val kind: Int) {

    /** The app of the request. */
    private val appFactory: InstanceFactory = AppServices(kind)

    /** The regs of the request, from the consent state. */
    private val regsFactory: j.c_2 = AppServiceHub(kind)

    internal fun buildBidRequest(context: Context, width: Int, height: Int): BidRequest {
        val impression = BidImpression(UUID.randomUUID().toString(), BidBanner(listOf(BidBannerFormat(width, height))))
        // The IAB TCF consent string the consent form stores; empty while there is none.
        @Suppress("DEPRECATION")
        val consent = android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(TCF_CONSENT_KEY, null).orEmpty()
        return BidRequest(
            id = UUID.randomUUID().toString(),
            impressions = listOf(impression),
            app = appFactory.create() as BidApp,
            device = device(context),
            user = BidUser(BidUserExtension(consent)),
            source = BidSource(UUID.randomUUID().toString()),
            regs = regsFactory.createConsentState() as BidRegs,
        )
    }

    /**
     * The device as OpenRTB describes it: carrier, connection type (1 ethernet, 2 wifi, 3 cellular,
     * 0 unknown), device type (5 tablet when the screen is at least 600 dp wide, else 4 phone), an
     * empty advertising id (none is read for the bidder), language, MCC/MNC, pixel ratio, the
     * system user agent and the screen size in pixels.
     */
    private fun device(context: Context): BidDevice {
        val metrics = context.resources.displayMetrics
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities = connectivity?.activeNetwork?.let { connectivity.getNetworkCapabilities(it) }
        val connectionType = when {
            capabilities == null -> 0
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 3
            else -> 0
        }
        val deviceType = if (context.resources.configuration.smallestScreenWidthDp >= 600) 5 else 4
        return BidDevice(
            telephony?.networkOperatorName.orEmpty(),
            connectionType,
            deviceType,
            "",
            Locale.getDefault().language,
            telephony?.networkOperator.orEmpty(),
            metrics.density,
            System.getProperty("http.agent") ?: "",
            metrics.widthPixels,
            metrics.heightPixels,
        )
    }

    private companion object {
        const val TCF_CONSENT_KEY = "IABTCF_TCString"
    }
}
