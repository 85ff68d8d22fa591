package tracking

import android.os.Bundle

/** Receives an analytics event's parameters (the crash reporter's breadcrumb bridge). */
interface BundleListener {
    fun logEvent(bundle: Bundle)
}
