// Stand-in for Firebase Sessions' component registrar (firebase-sessions); Firebase does not run here, so its factories give nothing.
package com.google.firebase.sessions

import qd.y1_2

class FirebaseSessionsRegistrar {
    companion object {
        @JvmStatic fun a(container: y1_2?): Any? = null
        @JvmStatic fun b(container: y1_2?): Any? = null
    }
}
