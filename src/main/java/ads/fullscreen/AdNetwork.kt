package ads.fullscreen

import ads.applovin.AppLovinAdapter
import app.ads.yandex.YandexAdapter
import app.ads5.AdMobProvider
import bidder.BidderFactory

/**
 * The ad networks the app can use. [networkName] is the platform name reported to analytics and
 * written in the placement configs; [adapterName] is the name reported when an impression carries
 * no third-party network. [adapterFactory] hands out the network's one manager, created on first
 * use.
 */
enum class AdNetwork(val networkName: String, val adapterName: String, create: () -> Any?) {
    APPLOVIN("applovin", "AppLovin", { AppLovinAdapter.get() }),
    YANDEX("yandex", "Yandex", { YandexAdapter.instance ?: YandexAdapter().also { YandexAdapter.instance = it } }),
    GOOGLE_ADMOB("admob", "AdMob", { AdMobProvider.instance ?: AdMobProvider().also { AdMobProvider.instance = it } }),
    OMG_BIDDER("omg", "OMG", { BidderFactory.getInstance() });

    private val manager = lazy(create)

    val adapterFactory: () -> Any? = { manager.value }

    companion object {
        /** The network whose [networkName] (or enum name) matches [name], ignoring case. */
        @JvmStatic
        fun fromName(name: String): AdNetwork =
            entries.firstOrNull { it.networkName.equals(name, true) || it.name.equals(name, true) }
                ?: throw IllegalArgumentException("Unknown ad network: $name")
    }
}
