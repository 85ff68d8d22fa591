package ads.fullscreen

import app.ads.BaseAdManager

/**
 * The ad source of a network without a loader of its own (AppLovin, Yandex, the OMG bidder): it
 * loads through [manager]'s load calls.
 */
class NetworkAdSource(manager: BaseAdManager) : FullscreenAdManager(manager)
