package app.extractor

/** A Media3 media extractor. */
typealias Extractor = androidx.media3.extractor.Extractor
