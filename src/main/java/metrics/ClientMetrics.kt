package metrics

/** The transport runtime's client health metrics. */
typealias ClientMetrics = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics

/** Why the transport runtime dropped events. */
typealias DropReason = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
