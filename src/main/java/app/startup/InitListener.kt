package app.startup

import app.ads.BaseAdManager
import com.yandex.mobile.ads.common.InitializationListener
import logging.Logger2

/**
 * Told by the Yandex Mobile Ads SDK when its initialization is done: marks the manager initialized,
 * so waiting loads go ahead, and ends its initializing state.
 */
class InitListener(val manager: BaseAdManager) : InitializationListener {

    override fun onInitializationCompleted() {
        Logger2.instance.log("Yandex Mobile Ads SDK initialized")
        manager.isInitialized.value = true
        manager.isInitializing.set(false)
    }
}
