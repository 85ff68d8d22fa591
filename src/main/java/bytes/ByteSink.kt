package bytes

/** A growable byte buffer that is written to and read back. */
typealias ByteSink = okio.Buffer
