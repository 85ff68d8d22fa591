// Stand-in for a Vungle (Liftoff) SDK internal class; the SDK does not run here, so the app set id is ignored.
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

class AndroidPlatform {
    companion object {
        @JvmStatic fun b(platform: AndroidPlatform, info: AppSetIdInfo?) {}
    }
}
