// Stand-in for a Mintegral SDK internal class (its obfuscated name); the SDK does not run here, so it does nothing.
package com.mbridge.msdk.config.component.common.file

class a_2 {
    companion object {
        @JvmStatic fun i(path: String?) {}
    }
}
