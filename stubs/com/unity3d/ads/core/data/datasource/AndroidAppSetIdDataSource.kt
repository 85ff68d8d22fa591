// Stand-in for a Unity Ads SDK internal class; the SDK does not run here, so the app set id result is ignored.
package com.unity3d.ads.core.data.datasource

import binding.BindingInflater

class AndroidAppSetIdDataSource {
    companion object {
        @JvmStatic fun a(continuation: BindingInflater, result: Any?) {}
    }
}
