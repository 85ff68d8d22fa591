// Stand-in for a Mintegral SDK internal component; the SDK does not run here, so it does nothing.
package com.mbridge.msdk.config.component.vc

class VCCpt {
    companion object {
        @JvmStatic fun g(target: VCCpt) {}
    }
}
