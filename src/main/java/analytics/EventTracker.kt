package analytics

/**
 * An analytics tracker's send gate: [settings] names the events that may be sent (when the
 * whitelist is checked), and a [disabled] tracker sends nothing.
 */
class EventTracker(@JvmField val settings: Settings, @JvmField var disabled: Boolean = false) {
    /** The tracker's settings: the whitelisted event names. */
    fun interface Settings {
        fun allowedEvents(): List<String>
    }
}
