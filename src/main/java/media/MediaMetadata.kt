package media

/** media3's media metadata. */
typealias MediaMetadata = androidx.media3.common.MediaMetadata
