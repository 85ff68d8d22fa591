package m6

import android.os.Handler

/** An audio renderer, by its compiled name: [H0] dispatches its events. */
class i0_2(@JvmField val H0: Dispatcher) {
    /** Posts events on [a], when there is a handler. */
    class Dispatcher(@JvmField val a: Handler?)
}

/** An audio event ([kind], with [value]) for [dispatcher]'s listener; no listener is attached here, so it does nothing. */
class l(@JvmField val dispatcher: i0_2.Dispatcher, @JvmField val value: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
