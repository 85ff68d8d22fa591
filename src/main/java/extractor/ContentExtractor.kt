package extractor

/** A media container extractor, created reflectively by an extension loader. */
interface ContentExtractor
