/*
 * Implements many listener interfaces in one class and forwards each callback to a static helper
 * on the object held in target. Where one interface serves several owners, the integer kind
 * chooses the helper. Every method casts target, and some cast their argument, so the caller must
 * pair kind with a target of the matching runtime type or a ClassCastException follows. The send
 * method posts a gzipped JSON body over HttpURLConnection and folds the outcome into a
 * TransportResponse holding a status, an optional redirect URL and a wait time. onSdkInitialized
 * and onActivityResult do their work inline instead of delegating.
 */
package app.dispatch

import app.ads.TransportRequest
import android.util.Log
import android.view.View
import android.widget.Toast
import transport.TransportBackend
import transport.TransportResponse
import model.LogBatch
import model.LogResult
import ads.applovin.AppLovinAdapter
import app.ads.BaseAdManager
import com.app.mirrorlink.ui.activities.home.HomeActivity
import com.applovin.impl.j5_2
import com.applovin.impl.sdk.ad.e_2
import com.applovin.impl.sdk.d_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.ironsource.B
import com.ironsource.C
import com.ironsource.E
import com.ironsource.I
import com.ironsource.L2
import com.ironsource.N2
import com.ironsource.Zb
import com.ironsource.o6_2
import com.ironsource.ua_2
import com.mbridge.msdk.config.activity.backdispatcher.b_2
import com.mbridge.msdk.config.component.vc.VCCpt
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayData
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler
import com.pubmatic.sdk.common.network.POBNetworkHandler
import com.pubmatic.sdk.common.network.POBNetworkResult
import com.pubmatic.sdk.common.service.POBDeviceIpUpdaterService
import com.pubmatic.sdk.common.utility.POBTimeoutHandler
import com.pubmatic.sdk.common.utility.POBUtils
import com.pubmatic.sdk.nativead.renderer.POBMediaViewRendererHelper
import com.pubmatic.sdk.openwrap.core.POBLandingPageCallback
import com.pubmatic.sdk.openwrap.core.interstitial.POBInterstitialRenderer
import com.pubmatic.sdk.video.player.POBMuteButton
import com.pubmatic.sdk.video.player.POBVideoPlayerController
import com.pubmatic.sdk.webrendering.mraid.POBMraidRenderer
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.ui.AdActivity
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.internal.widget.indicator.PagerIndicatorView
import logger.Logger2
import binding.BindingInflater
import result.ResultCallback
import json.EncoderConfig
import json.JsonObjectEncoder
import errors.EncodingError
import function.Mapper
import logging.TransportLog
import insets.InsetsListener
import insets.WindowInsetsInfo
import yads.ao0
import yads.bd2
import yads.ch3
import yads.dg1
import yads.kn1
import yads.nf2
import yads.ng1
import yads.wt2
import yads.zk2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Shared callback; [kind] selects which handler runs on [target].
class DispatchingCallback(
    val target: Any, val kind: Int
) : DivPagerView.OnItemsUpdatedCallback, AppLovinSdk.SdkInitializationListener, Mapper,
    d_2.b_2, E, N2,
    b_2,
    POBTimeoutHandler.POBTimeoutHandlerListener,
    POBNetworkHandler.POBNetworkResultListener,
    InsetsListener,
    POBLandingPageCallback,
    POBMraidRenderer.POBCTAOverlayDataListener,
    POBMuteButton.MuteStateChangeListener, ResultCallback,
    OnSuccessListener<Any?>, ng1, bd2, wt2, zk2 {
    /**
     * kind 7 routes to L2 and kind 8 to Zb; every other value, such as 0 or 9, falls through to
     * o6_2, and the helper's result is returned unchanged.
     */
    override fun a(c: C?, i: I?): B? {
        return when (kind) {
            7 -> L2.l(target as L2, c, i)
            8 -> Zb.l(target as Zb, c, i)
            else -> o6_2.b(target as o6_2, c, i)
        }
    }

    /**
     * This method ignores kind, so target must always be a PagerIndicatorView here.
     */
    override fun c() {
        PagerIndicatorView.a(target as PagerIndicatorView)
    }

    /**
     * The configuration argument is not read; target is cast to AppLovinAdapter but only the
     * fields it shares as a BaseAdManager are touched.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        val adapter: BaseAdManager = target as AppLovinAdapter
        Logger2.instance.log("AppLovin SDK initialized")
        // The manager now counts as initialized, and its initializing flag is cleared.
        adapter.isInitialized.value = true
        adapter.isInitializing.set(false)
    }

    /**
     * The helper's return value is passed back as the mapped result; input is cast to the nullable
     * j5_2, so a null input reaches the helper as null.
     */
    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.r(target as e_2, input as j5_2?)
    }

    override fun a(event: d_2.a_2?) {
        com.applovin.impl.sdk.e_2.d(target as com.applovin.impl.sdk.e_2, event)
    }

    /**
     * The nullable cast lets a null value through to the helper; nothing is returned.
     */
    override fun invoke(value: Any?) {
        ao0.a(target as kn1, value as nf2?)

    }

    override fun a_6(): String? {
        return dg1.b(target as dg1)
    }

    /**
     * kind 14 hands target to POBUtils as a plain View, 20 and 22 go to the web view helpers, and
     * any other kind goes to AdActivity; the insets the helper returns are the result.
     */
    override fun onApplyInsets(view: View?, insets: WindowInsetsInfo?): WindowInsetsInfo? {
        return when (kind) {
            14 -> POBUtils.b(target as View, view, insets)
            20 -> AndroidWebViewContainer.b(target as AndroidWebViewContainer, view, insets)
            22 -> WebView.a(target as WebView, view, insets)
            else -> AdActivity.a(target as AdActivity, view, insets)
        }
    }

    override fun onResult(result: POBNetworkResult?) {
        POBDeviceIpUpdaterService.b(target as POBDeviceIpUpdaterService, result)
    }

    /**
     * kind 21 passes the raw result with target as a BindingInflater; otherwise the result is cast
     * to AppSetIdInfo, so a result of another type throws here.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            21 -> AndroidAppSetIdDataSource.a(target as BindingInflater, result)
            else -> AndroidPlatform.b(target as AndroidPlatform, result as AppSetIdInfo?)
        }
    }

    override fun a(flag: Boolean): L2? {
        return ua_2.b(target as ua_2, flag)
    }


    // Posts the gzipped JSON batch; connection failures map to 500, encoding failures to 400.
    @Throws(IOException::class)
    fun send(request: TransportRequest): TransportResponse? {
        // The backend supplies the read timeout and the data encoder used below.
        val config = target as TransportBackend
        // A null URL reaches the !! below and throws NullPointerException before any request is
        // made, so it is never mapped to a status code.
        val url = request.url as URL?
        val transportName = "CctTransportBackend"
        // The log tag is "TRuntime.CctTransportBackend", and the message is only built when that
        // tag is loggable at INFO.
        if (Log.isLoggable("TRuntime." + transportName, Log.INFO)) {
            Log.i("TRuntime." + transportName, String.format("Making request to: %s", url))
        }
        // openConnection does not connect yet; the socket opens when the output stream is
        // requested inside the try, which is why connection errors are caught there.
        val connection = url!!.openConnection() as HttpURLConnection

        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = config.readTimeout

        connection.doOutput = true
        // Redirects are not followed, so a 301, 302 or 307 reaches the check further down and is
        // returned to the caller with its Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        // The header resolves to "datatransport/3.3.0 android/".
        connection.setRequestProperty(
            "User-Agent", String.format(
                "datatransport/%s android/",
                "3.3.0"
            )
        )
        // The body is gzipped as declared here, and Accept-Encoding lets the server reply gzipped,
        // which the read path handles.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")

        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            // Each use block closes its stream, gzip first and then the connection stream, which
            // writes the gzip trailer.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(
                    outputStream
                ).use { gzipOutputStream ->
                    val encoder = config.dataEncoder
                    val body = request.body as LogBatch?
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    // The encoder's config provides the object encoders, value encoders, fallback
                    // and null handling for a JSON encoder that writes into the gzip stream.
                    val encoderConfig = encoder.config as EncoderConfig
                    val jsonEncoder = JsonObjectEncoder(
                        writer,
                        encoderConfig.objectEncoders,
                        encoderConfig.valueEncoders,
                        encoderConfig.fallbackEncoder,
                        encoderConfig.ignoreNulls
                    )
                    jsonEncoder.add(body)
                    jsonEncoder.unnest()
                    // Closing the gzip stream does not flush the BufferedWriter, so this flush is
                    // what moves the buffered JSON into the body.
                    jsonEncoder.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException both yield status 500 with no redirect and
            // a wait of 0.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(
                500,
                null,
                0L
            )
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(
                500,
                null,
                0L
            )
        } catch (e: EncodingError) {
            // An EncodingError yields status 400, again with no redirect and a wait of 0.
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(
                400,
                null,
                0L
            )
        } catch (e: IOException) {
            // ConnectException and UnknownHostException are IOException subclasses, so their
            // catches must stay above this one or they would be reported as 400.
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(
                400,
                null,
                0L
            )
        }

        // Reading the status happens outside the try, so an IOException from here on leaves send
        // as declared by @Throws.
        val responseCode = connection.responseCode
        val transportNameTrun = "CctTransportBackend"
        if (Log.isLoggable("TRuntime." + transportNameTrun, Log.INFO)) {
            Log.i("TRuntime." + transportNameTrun, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )

        // Only these three codes count as redirects; a 303 or 308 goes to the non-200 branch. A
        // missing or malformed Location makes URL throw MalformedURLException.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return TransportResponse(
                responseCode,
                URL(location),
                0L
            )
        }

        // Any other code, including 201 or 204, returns without reading the body and with a wait
        // of 0.
        if (responseCode != 200) {
            return TransportResponse(
                responseCode,
                null,
                0L
            )
        }

        val inputStream = connection.inputStream
        inputStream.use { inputStream ->
            var stream = inputStream

            // The reply is unzipped only when the Content-Encoding header equals "gzip" exactly.
            if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                stream = GZIPInputStream(inputStream)
            }
            stream.use { stream ->
                val reader = BufferedReader(
                    InputStreamReader(
                        stream
                    )
                )
                // The wait time comes from the parsed reply's nextRequestWaitMillis; returning
                // from inside the use blocks still closes both streams.
                return TransportResponse(
                    responseCode, null, LogResult.parse(reader).nextRequestWaitMillis
                )
            }
        }
    }

    /**
     * kind 19 forwards a PaywallResult; otherwise the result is cast to a non-null Boolean, so a
     * null result throws.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            19 -> PaywallActivity.f(target as PaywallActivity, result as PaywallResult?)
            else -> {

                val granted = result as Boolean

                val context = target as HomeActivity

                // The message is a short toast chosen by the granted flag and read from
                // HomeActivity's string resources.
                if (granted) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.location_permission_granted),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * kind 11 goes to VCCpt and every other kind goes to ch3.
     */
    override fun a() {
        when (kind) {
            11 -> VCCpt.g(target as VCCpt)
            else -> ch3.a(target as ch3)
        }
    }

    override fun onTimeout() {
        POBCTAOverlayHandler.c(target as POBCTAOverlayHandler)
    }

    override fun onCTAOverlayDataReceived(
        data: POBCTAOverlayData?
    ) {
        // kind 16 goes to the interstitial renderer; every other kind goes to the MRAID renderer.
        when (kind) {
            16 -> POBInterstitialRenderer.b(
                target as POBInterstitialRenderer,
                data
            )
            else -> POBMraidRenderer.c(target as POBMraidRenderer, data)
        }
    }

    override fun onLandingPageOpened(url: String?) {
        POBMediaViewRendererHelper.b(target as POBMediaViewRendererHelper, url)
    }

    /**
     * The new mute state goes straight to the controller helper, which returns nothing.
     */
    override fun onMuteStateChange(muted: Boolean) {
        POBVideoPlayerController.a(target as POBVideoPlayerController, muted)

    }
}
