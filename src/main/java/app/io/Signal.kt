package app.io

/** A write target that remembers whether a write failed, so the edit it belongs to is [aborted]. */
class Signal {
    @JvmField
    var aborted = false
}
