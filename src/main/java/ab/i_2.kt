package ab

/** An image request (SuspendBlock case 11). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
abstract class i_2 {
    /** The options the request set itself. */
    abstract val w: Defined

    /** What the request defined: [a] size resolver, [b] scale, [d] precision. */
    interface Defined {
        val a: Any?
        val b: Int
        val d: Int
    }

    /** A builder started from a request. */
    abstract class Builder {
        @JvmField var d: Any? = null
        @JvmField var n: Any? = null
        @JvmField var o: Any? = null
        @JvmField var p: Any? = null
        @JvmField var q: Int = 0
        @JvmField var r: Int = 0
        @JvmField var s: Int = 0

        abstract fun a(): i_2
    }

    /** A builder holding this request's settings. */
    abstract fun newBuilder(): Builder

    companion object {
        /** A builder holding [request]'s settings. */
        @JvmStatic
        fun a(request: i_2): Builder = request.newBuilder()
    }
}
