package video

import android.os.Bundle
import codec.CryptoInfoHolder

/** Feeds input buffers to a video codec and hears about its frames. */
interface FrameEventListener {
    fun queueSecureInput(index: Int, info: CryptoInfoHolder, time: Long, flags: Int)

    fun setCodecParameters(params: Bundle)

    fun queueInput(index: Int, size: Int, flags: Int, time: Long)

    fun flush()

    /** The output surface has received its first frame. */
    fun notifyRenderedSurface()

    fun onReset()

    fun resetScroll()

    fun isActive(): Boolean
}
