package codec

import android.media.MediaCodec

/** Encryption data of one input buffer, in the framework form MediaCodec takes. */
interface CryptoInfoHolder {
    val frameworkInfo: MediaCodec.CryptoInfo
}
