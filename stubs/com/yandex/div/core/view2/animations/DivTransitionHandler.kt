// Stand-in for DivKit's (Yandex) transition handler; DivKit does not run here.
package com.yandex.div.core.view2.animations

class DivTransitionHandler {
    companion object {
        @JvmStatic fun a(target: DivTransitionHandler?) {}
    }
}
