package imageheader

import java.io.IOException

/** The header ended before the value being read. */
class EndOfDataException : IOException("Unexpectedly reached end of a file")
