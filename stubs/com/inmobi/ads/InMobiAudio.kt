// Stand-in for the InMobi SDK audio ad; the SDK does not run here, so it does nothing.
package com.inmobi.ads

class InMobiAudio {
    companion object {
        @JvmStatic fun a(audio: InMobiAudio) {}
    }
}
