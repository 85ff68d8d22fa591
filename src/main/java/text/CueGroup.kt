package text

/** media3's group of subtitle cues. */
typealias CueGroup = androidx.media3.common.text.CueGroup
