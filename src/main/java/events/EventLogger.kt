package events

/** An analytics back end that accepts events with params, bare events and one-param events. */
interface EventLogger {
    fun logEvent(name: String, params: Map<String, Any>, critical: Boolean)

    fun logBareEvent(name: String)

    fun logEventParam(name: String, paramName: String, value: Any)
}
