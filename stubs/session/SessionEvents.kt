// Stand-in for Firebase Sessions' event types and JSON encoder (firebase-sessions); Firebase does not run here.
package session

import com.google.firebase.encoders.DataEncoder
import org.json.JSONObject
import java.io.Writer

/** Where session data comes from. */
class SessionDataSource

/** The kinds of session event. */
enum class SessionEventType {
    EVENT_TYPE_UNKNOWN,
    SESSION_START,
}

/** A session event of [eventType]. */
class SessionEvent(@JvmField val eventType: SessionEventType)

/** Writes session events as JSON. */
object SessionEncoder {
    /** Encodes a [SessionEvent] as a JSON object naming its type. */
    @JvmField
    val jsonEncoder: DataEncoder = object : DataEncoder {
        override fun encode(event: Any): String =
            JSONObject().put("event_type", (event as SessionEvent).eventType.name).toString()

        override fun encode(event: Any, writer: Writer) {
            writer.write(encode(event))
        }
    }
}
