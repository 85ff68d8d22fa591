package factory

import app.ads5.AdMobProvider

/**
 * Lazy factories R8 merged into one class, chosen by [kind]. 21 hands out the one AdMob manager,
 * creating it on first use.
 */
class InstanceFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        AdMobProvider.instance ?: synchronized(AdMobProvider) {
            AdMobProvider.instance ?: AdMobProvider().also { AdMobProvider.instance = it }
        }
}
