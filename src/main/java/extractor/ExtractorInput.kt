package extractor

/** media3's extractor input. */
typealias ExtractorInput = androidx.media3.extractor.ExtractorInput
