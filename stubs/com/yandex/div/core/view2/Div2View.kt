// Stand-in for DivKit's (Yandex) Div view; DivKit does not run here.
package com.yandex.div.core.view2

class Div2View {
    companion object {
        @JvmStatic fun a(target: Div2View?) {}
    }
}
