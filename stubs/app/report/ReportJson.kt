// Stand-in for Crashlytics' report JSON transform (firebase-crashlytics); Crashlytics does not run here.
package app.report

import app.crash.SessionMessage
import com.google.firebase.encoders.DataEncoder
import org.json.JSONObject
import java.io.Writer

/** Writes crash reports as JSON. */
object ReportJson {
    /** Encodes a [SessionMessage] as a JSON object of its fields. */
    @JvmField
    val encoder: DataEncoder = object : DataEncoder {
        override fun encode(report: Any): String = JSONObject((report as SessionMessage).fields).toString()

        override fun encode(report: Any, writer: Writer) {
            writer.write(encode(report))
        }
    }
}
