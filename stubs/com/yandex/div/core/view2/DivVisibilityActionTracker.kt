// Stand-in for DivKit's (Yandex) visibility action tracker; DivKit does not run here.
package com.yandex.div.core.view2

class DivVisibilityActionTracker {
    companion object {
        @JvmStatic fun a(target: DivVisibilityActionTracker?) {}
    }
}
