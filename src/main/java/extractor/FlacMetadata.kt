package extractor

/** A FLAC stream's metadata (sample rate, total samples). */
typealias FlacMetadata = androidx.media3.extractor.FlacStreamMetadata
