// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it does nothing.
package com.inmobi.media

import com.google.android.gms.appset.AppSetIdInfo

object B1 {
    @JvmStatic fun a(info: AppSetIdInfo): Any? = null
}
