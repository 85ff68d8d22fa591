// Stand-in for DivKit's (Yandex) preloader; DivKit does not run here, so nothing is preloaded.
package com.yandex.div.core

class DivPreloader {
    /** Told when a preload ends. */
    interface Callback {
        fun finish(result: Boolean)
    }

    companion object {
        @JvmStatic fun a(result: Boolean) {}
    }
}
