package model

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow

/**
 * Client metrics being gathered ([kind] 2; [flag] as the merged constructor passes it): time
 * window, per-source drop entries, global metrics and app namespace; [build] makes the
 * transport runtime's ClientMetrics of them.
 */
class DataRecord(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var window: TimeWindow? = null
    @JvmField var entries: MutableList<Any?>? = null
    @JvmField var globalMetrics: GlobalMetrics? = null
    @JvmField var namespace: String? = null

    fun build(): ClientMetrics = ClientMetrics.newBuilder()
        .setWindow(window)
        .setLogSourceMetricsList(entries.orEmpty().filterIsInstance<LogSourceMetrics>())
        .setGlobalMetrics(globalMetrics)
        .setAppNamespace(namespace ?: "")
        .build()
}
