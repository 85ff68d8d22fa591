package subtitle

/** Options for one parse call; the parsers here read none of them. */
class ParseOptions
