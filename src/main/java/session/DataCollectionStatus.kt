package session

/**
 * How a session's data collection stands, as a session event reports it: whether performance and
 * crash data are collected, and the share of sessions that are sampled.
 */
data class DataCollectionStatus(
    val performanceEnabled: Boolean = false,
    val crashlyticsEnabled: Boolean = false,
    val sessionSamplingRate: Double = 1.0,
)
