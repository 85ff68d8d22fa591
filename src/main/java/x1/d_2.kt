package x1

/**
 * Shape of a cache draw scope (CacheDrawScope), by its compiled name: its draw context [b] (the
 * packed size, [Context.c]) and [a], which installs the block it draws behind the content.
 */
abstract class d_2 {
    abstract val b: Context

    abstract fun a(block: Any?): Any?

    interface Context {
        fun c(): Long
    }
}
