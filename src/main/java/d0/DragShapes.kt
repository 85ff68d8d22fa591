package d0

/*
 * Shapes of Compose foundation drag internals, by their compiled names, with the members
 * app.ads.CallbackDispatcher reads.
 */

/** An item registered with a holder (a3.j_2) and removed from it when it leaves. */
interface f_2

/** A draggable's delta callback holder: [a]'s [Callbacks.a] gets each drag delta. */
class h_2(@JvmField val a: Callbacks) {
    class Callbacks(@JvmField val a: (Float) -> Any?)
}

/** A drag event: [a] is its packed delta or velocity. */
class o_2(@JvmField val a: Long)
