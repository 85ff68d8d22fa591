// Stand-in for the Singular SDK's batch-upload logger holder.
package analytics

import app.tracking.Logger2

object UploadLog {
    @JvmField
    val logger = Logger2("UploadLog", 0)
}
