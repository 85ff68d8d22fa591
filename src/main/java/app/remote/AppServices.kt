/*
 * AppServices implements many small interfaces in one class and picks its behavior from the
 * integer kind given to its constructor. The config-client constructor fixes kind at 26; in that
 * mode onResponse parses a remote config body, installs it in RemoteConfigManager and hands the
 * request to a one-shot background task, while any other kind only reports whether the HTTP code
 * was 200. kind also decides which empty collection l() returns and whether e() builds a
 * KeyAgreement or a Mac. The companion and member helpers stand apart: they strip response bodies,
 * bind fuel records, filter hop-by-hop headers, build a fixed retry policy, lazily create shared
 * instances, wrap registrar components and list bidder asset files.
 */
package app.remote

import ads.applovin.AppLovinAdapter
import com.google.firebase.tracing.TracedComponentFactory as RevenueListener
import ortb.bidrequest.model.BidApp
import ortb.bidrequest.model.BidAppPublisher
import app.ads.AdUnitProvider
import android.content.Context
import app.common.InstanceFactory
import logging.Logger2
import app.payment.RevenueCatBilling
import app.payment2.PaymentHandler
import jm.AdUtils
import com.google.firebase.components.ComponentRegistrar
import fuel.db.FuelEntity
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import org.json.JSONException
import org.json.JSONObject
import remoteconfig.ConfigCallback
import app.tracking.Tracker as ConfigRequest
import app.tracking.Diagnostics as ConfigUtils
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigClient
import remoteconfig.RemoteConfigManager

class AppServices(val kind: Int) :
    x5.b_2,
    oq.a_2,
    bi.f_2,
    c7.q_2,
    eh.i_2,
    fd.g_2,
    fd.m_2,
    InstanceFactory,
    hj.n_2,
    ConfigCallback,
    jb.b_2 {

    /**
     * The client passed in is not stored; it only selects kind 26, the config-response mode of
     * onResponse.
     */
    constructor(client: RemoteConfigClient) : this(26)

    override fun f(
        timeProvider: kh.c_2,
        payload: JSONObject
    ): bi.c_2 {
        // The JSON payload is not read, so every call gets the same kind of fixed policy that
        // createRetryPolicy builds.
        return createRetryPolicy(timeProvider)
    }

    override fun a(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun endTracks() {}

    override fun removeListener(listener: fd.i_2) {
    }

    override fun d(seekMap: c7.a0_2) {}

    override fun b(): tb.a_2 {
        throw IllegalStateException("not implemented")
    }

    override fun onResponse(
        request: ConfigRequest,
        code: Int,
        result: String?
    ): Boolean {
        // The result says whether the response was handled: for kind 26 only when the body parsed,
        // for any other kind whenever the code is 200, whatever the body holds.
        return when (kind) {
            26 -> {
                var handled = false
                // A non-200 code or a result that ConfigUtils treats as empty skips parsing, logs
                // an invalid response and returns false.
                if (code == 200 && !ConfigUtils.isEmpty(result)) {
                    try {
                        val config = RemoteConfig(JSONObject(result!!))
                        val configManager = RemoteConfigManager.getInstance()
                        // A failure while storing or applying the config is logged here and still
                        // counts as handled, because handled is set after this block; only a
                        // JSONException from building the config makes the call return false.
                        try {
                            configManager.config = config
                            RemoteConfigManager.applyConfig(config, request)
                            RemoteConfigManager.updateFetchTime(-1L)
                        } catch (e: Throwable) {
                            RemoteConfigManager.logger.error(
                                "failed to handle config on success: " + ConfigUtils.describe(e)
                            )
                        }
                        // A new single-thread executor runs one follow-up task built from the
                        // request, and shutdown right after submission lets that queued task
                        // finish before the thread is released, so onResponse does not wait for
                        // it.
                        val executor = Executors.newSingleThreadExecutor()
                        executor.execute(androidx.viewpager.widget.c_2(request, 6))
                        executor.shutdown()
                        handled = true
                    } catch (e: JSONException) {
                        RemoteConfigClient.logger.error(ConfigUtils.describe(e))
                        RemoteConfigManager.getInstance()
                        RemoteConfigManager.logger.error(ConfigUtils.describe(e))
                    }
                } else {
                    RemoteConfigManager.getInstance()
                    RemoteConfigManager.logger.error("invalid remote config response")
                }
                handled
            }

            else -> {
                code == 200
            }
        }

    }

    /**
     * onStart is called at once and no reference is kept, so removeListener has nothing to undo.
     */
    override fun addListener(listener: fd.i_2) {
        listener.onStart()
    }

    override fun j(): Float {
        return 1f
    }

    @OptIn(kotlin.time.ExperimentalTime::class)
    override fun k(): oq.f_2 {
        return oq.h_2.i(System.currentTimeMillis())
    }

    override fun g(): Float {
        return 0f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun l(): Any {
        // Kind 22 gives an insertion-ordered map, 23 an insertion-ordered set and every other kind
        // a sorted concurrent map, each new and empty on every call.
        return when (kind) {
            22 -> LinkedHashMap<Any, Any>()
            23 -> LinkedHashSet<Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }


    }

    override fun create(): Any {
        // The BidApp describes the host app: its label as name, its package name, an empty
        // publisher and its version name, which falls back to "1.0" when the package reports none.
        val packageName = AdUtils.appContext().packageName
        val applicationInfo =
            AdUtils.appContext().packageManager.getApplicationInfo(packageName, 0)
        val appName = AdUtils.appContext().packageManager.getApplicationLabel(applicationInfo).toString()
        val versionName = AdUtils.appContext().packageManager.getPackageInfo(packageName, 0).versionName ?: "1.0"
        val publisher = BidAppPublisher()
        return BidApp(appName, packageName, publisher, versionName)

    }

    @Throws(NoSuchAlgorithmException::class)
    override fun e(provider: Provider?): Any {
        // Kind 14 requests a KeyAgreement and every other kind a Mac, both under the name
        // "SHA-512"; a null provider uses the default lookup, otherwise only the given provider is
        // asked, and NoSuchAlgorithmException reaches the caller.
        return when (kind) {
            14 -> if (provider == null) KeyAgreement.getInstance("SHA-512") else KeyAgreement.getInstance("SHA-512", provider)
            else -> if (provider == null) Mac.getInstance("SHA-512") else Mac.getInstance("SHA-512", provider)
        }
    }

    companion object {
        fun withoutHeader(response: okhttp3.Response?): okhttp3.Response? {
            // A response with a body is copied through newBuilder with the body set to null,
            // leaving the original untouched; a null response or one without a body is returned as
            // is.
            var response = response
            if (response?.body != null) {
                val builder = response.newBuilder()
                builder.body(null)
                response = builder.build()
            }
            return response
        }

        fun bindCacheEntry(statement: c9.c_2, entity: Any) {
            // The id and eight text fields go to positions 1 to 9 in this order, which must match
            // the statement's placeholders; an entity that is not a FuelEntity makes the cast
            // throw ClassCastException.
            val cacheEntry = entity as FuelEntity
            statement.bindLong(1, cacheEntry.id.toLong())
            statement.bindText(2, cacheEntry.carName)
            statement.bindText(3, cacheEntry.date)
            statement.bindText(4, cacheEntry.time)
            statement.bindText(5, cacheEntry.location)
            statement.bindText(6, cacheEntry.odometer)
            statement.bindText(7, cacheEntry.liters)
            statement.bindText(8, cacheEntry.fuelPrice)
            statement.bindText(9, cacheEntry.amount)
        }

        /**
         * Checks if a header name is end-to-end, i.e. not one of the hop-by-hop headers.
         */
        fun isEndToEndHeader(headerName: String): Boolean {
            // Each comparison ignores case, so "keep-alive" and "KEEP-ALIVE" both give false,
            // while "Content-Type" matches none of the eight names and gives true.
            return ("Connection").equals(headerName, ignoreCase = true).not()
                    && ("Keep-Alive").equals(headerName, ignoreCase = true).not()
                    && ("Proxy-Authenticate").equals(headerName, ignoreCase = true).not()
                    && ("Proxy-Authorization").equals(headerName, ignoreCase = true).not()
                    && ("TE").equals(headerName, ignoreCase = true).not()
                    && ("Trailers").equals(headerName, ignoreCase = true).not()
                    && ("Transfer-Encoding").equals(headerName, ignoreCase = true).not()
                    && ("Upgrade").equals(headerName, ignoreCase = true).not()
        }

        fun createRetryPolicy(config: kh.c_2): bi.c_2 {
            val strategy = androidx.work.q_2(8, 2)
            val bootDelays = bi.b_2(true, false, false)
            // The expiry is the current wall-clock time plus 3,600,000 ms, one hour, so each call
            // yields a new policy; the other arguments are fixed constants.
            val expiresAt = System.currentTimeMillis() + 3600_000
            return bi.c_2(expiresAt, strategy, bootDelays, 10.0, 1.2, 60)
        }

    }


    /**
     * Provides thread-safe singleton access to AdUnitProvider with double-checked locking.
     * Instance is lazily initialized on first use.
     *
     * @return the singleton AdUnitProvider instance
     */
    val singleton: AdUnitProvider
        get() {
            // The unlocked read skips locking once the instance exists, and the second read under
            // the class lock stops two threads that both passed the first check from each creating
            // an AdUnitProvider.
            var ins = AdUnitProvider.instance
            if (ins == null) {
                synchronized(AdUnitProvider::class.java) {
                    ins = AdUnitProvider.instance
                    if (ins == null) {
                        ins = AdUnitProvider(0)
                        AdUnitProvider.instance = ins
                    }
                }
            }
            return ins!!
        }


    /**
     * Get or create the shared AppLovinAdapter instance (thread-safe singleton)
     * Uses double-checked locking for efficiency
     */
    fun getSharedInstance(): AppLovinAdapter {
        // The same double-checked pattern as the AdUnitProvider getter, locked on the
        // AppLovinAdapter class.
        var instance = AppLovinAdapter.instance
        if (instance == null) {
            synchronized(AppLovinAdapter::class.java) {
                instance = AppLovinAdapter.instance
                if (instance == null) {
                    instance = AppLovinAdapter()
                    AppLovinAdapter.instance = instance
                }
            }
        }
        return instance!!
    }

    fun getPaymentProvider(): PaymentHandler {
        var instance = RevenueCatBilling.instance
        if (instance == null) {
            synchronized(RevenueCatBilling::class.java) {
                // This message is logged every time the lock is entered, even when another thread
                // created the instance in the meantime and no new one is built.
                Logger2.debug("\ud83d\udce3 Creating new RevenueCatPaymentProvider instance")
                instance = RevenueCatBilling.instance
                if (instance == null) {
                    instance = RevenueCatBilling()
                    RevenueCatBilling.instance = instance
                }
            }
        }
        return instance!!
    }

    override fun c(duration: Float): Boolean {
        return false
    }

    override fun track(id: Int, type: Int): c7.g0_2 {
        return c7.m_2()
    }

    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(registrar: ComponentRegistrar): List<nh.b_2> {
        val out = ArrayList<nh.b_2>()
        // The components list is cast without a check; each component whose name is non-null is
        // rebuilt with its sixth argument replaced by a RevenueListener that wraps the name and
        // the original, while unnamed ones are copied as they are, keeping both order and count.
        for (origComp in registrar.components as List<nh.b_2>) {
            var syntheticResult = origComp
            val name = origComp.a
            if (name != null) {
                val providerHolder = RevenueListener(28, name, origComp)
                syntheticResult = nh.b_2(name, origComp.b, origComp.c, origComp.d, origComp.e, providerHolder, origComp.g)
            }
            out.add(syntheticResult)
        }

        return out
    }

    fun listBidderConfigs(context: Context): ArrayList<String> {
        // A null listing of the assets root is treated as empty, and files ending in
        // "Bidder_AdUnits.json" are kept with ".json" removed, so "FooBidder_AdUnits.json" becomes
        // "FooBidder_AdUnits", in the listing's order.
        val assets = context.assets.list("") ?: emptyArray<String>()

        val bidderFiles = ArrayList<String>()
        for (file in assets) {
            if (file.endsWith("Bidder_AdUnits.json")) {
                bidderFiles.add(file)
            }
        }
        val result = ArrayList<String>(bidderFiles.size)
        for (f in bidderFiles) {
            result.add(f.removeSuffix(".json"))
        }
        return result
    }

}
