package app.storage

/** A stream that remembers it was [closed] (after a write failed). */
class Stream {
    @JvmField
    var closed = false
}
