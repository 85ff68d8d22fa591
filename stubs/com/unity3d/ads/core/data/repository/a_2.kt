// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package com.unity3d.ads.core.data.repository

import b6.r_2
import java.util.concurrent.Callable
import remote.RemoteConfigClient

/** Applies config settings on the config executor (setConfigSettingsAsync); kind 4. */
class a_2(private val kind: Int, private val config: RemoteConfigClient, private val settings: r_2) : Callable<Void?> {
    override fun call(): Void? {
        config.setConfigSettings(settings)
        return null
    }
}
