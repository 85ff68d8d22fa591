package json

import android.media.MediaCodecInfo

/** A view of the device's codec list (media3 MediaCodecUtil's MediaCodecListCompat shape). */
interface CodecFilter {
    fun getCodecCount(): Int
    fun getCodecInfoAt(index: Int): MediaCodecInfo
    fun secureDecodersExplicit(): Boolean
    fun isCodecFeatureSupported(feature: String, type: String, caps: MediaCodecInfo.CodecCapabilities): Boolean
    fun isCodecFeatureRequired(feature: String, caps: MediaCodecInfo.CodecCapabilities): Boolean
}
