// Stand-in for DivKit's (Yandex) variable monitor view; DivKit does not run here.
package com.yandex.div.core.view2.errors

class VariableMonitorView {
    companion object {
        @JvmStatic fun a(target: VariableMonitorView?) {}
    }
}
