// Stand-in for a PubMatic OpenWrap SDK internal class; the SDK does not run here, so it does nothing.
package com.pubmatic.sdk.video.player

class POBMuteButton {
    /** Told when the video's mute state changes. */
    interface MuteStateChangeListener {
        fun onMuteStateChange(muted: Boolean)
    }
}
