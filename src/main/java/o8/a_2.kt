package o8

import android.net.Uri
import kotlin.coroutines.Continuation

/** Ad measurement (privacy sandbox) futures (SuspendBlock case 5). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
abstract class a_2 {
    abstract val a: Delegate

    /** The measurement manager the futures call. */
    interface Delegate {
        /** Registers an attribution trigger for [uri], in compiled form. */
        fun E(uri: Uri, continuation: Continuation<*>): Any?
    }
}
