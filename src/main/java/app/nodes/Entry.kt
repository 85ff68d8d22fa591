package app.nodes

/** An entry that belongs to a [parent] until it is detached from it. */
open class Entry {
    @JvmField
    var parent: Any? = null

    /** Called as the entry leaves [from]; nothing to release by default. */
    open fun detach(from: Any) {}
}
