// Stand-in for Firebase's transport component registrar; Firebase does not run here, so its factories give nothing.
package com.google.firebase.datatransport

import qd.y1_2

class TransportRegistrar {
    companion object {
        @JvmStatic fun a(container: y1_2?): Any? = null
        @JvmStatic fun b(container: y1_2?): Any? = null
        @JvmStatic fun c(container: y1_2?): Any? = null
    }
}
