// Stand-in for Digital Turbine's OneDT id record; the SDK is not a dependency.
package app.onedt

/** A OneDT id and its refresh time (-1 when unknown). */
data class OneDtInfo(val id: String, val refreshTime: Long)
