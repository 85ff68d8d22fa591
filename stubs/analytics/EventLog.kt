// Stand-in for the Singular SDK's event-upload logger holder.
package analytics

import app.tracking.Logger2

object EventLog {
    @JvmField
    val logger = Logger2("EventLog", 0)
}
